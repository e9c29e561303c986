/*
 * Empty abstract class without members, so it cannot be instantiated itself.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation;

public abstract class ProfileCreationMarkerB
{
}
