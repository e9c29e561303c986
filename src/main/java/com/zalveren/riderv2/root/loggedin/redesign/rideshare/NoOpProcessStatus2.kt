package com.zalveren.riderv2.root.loggedin.redesign.rideshare

/*
A "no op" callback used while processing a status.
 */
private object NoOpProcessStatus2 : () -> Unit {
    /**
     * Does nothing when called.
     */
    override fun invoke() {
    }
}
