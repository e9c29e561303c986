/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.zalveren.riderv2.root.loggedin.chat;

public abstract class ChatStub {}
