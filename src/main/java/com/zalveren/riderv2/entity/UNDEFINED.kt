/*
 * Data-class variant of StatusStateType that passes its state strings up.
 */
package com.zalveren.riderv2.entity

data class UNDEFINED( override val state: List<String> ) : StatusStateType( state = state )
