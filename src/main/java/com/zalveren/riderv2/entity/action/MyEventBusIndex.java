/*
 * Gives EventBus a ready-made table of subscriber methods, so it can look up a class's handlers
 * without scanning them by reflection. The static block fills the map once when the class loads,
 * and getSubscriberInfo only reads it afterwards.
 */
package com.zalveren.riderv2.entity.action;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Registers RideshareInteractor.onMessageEvent as taking a MessageEvent and running on the
        // main thread; the true flag tells EventBus to check superclasses as well.
        putIndex(new SimpleSubscriberInfo(RideshareInteractor.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not put into the map above.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
