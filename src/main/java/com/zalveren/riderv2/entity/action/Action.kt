package com.zalveren.riderv2.entity.action

/**
 * A message between RIBs on a shared relay: from and to are the simple class names of the
 * sender and the receiver.
 */
abstract class Action(open val from: String, open val to: String)
