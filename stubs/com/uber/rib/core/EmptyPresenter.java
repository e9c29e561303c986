/** Stand-in for RIBs 0.9 com.uber.rib.core.EmptyPresenter (not served): the presenter of a RIB that has none. */
package com.uber.rib.core;

public class EmptyPresenter {
}
