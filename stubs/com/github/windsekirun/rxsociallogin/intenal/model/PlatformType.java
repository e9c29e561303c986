package com.github.windsekirun.rxsociallogin.intenal.model;

/** Stand-in for RxSocialLogin com.github.windsekirun.rxsociallogin.intenal.model.PlatformType: the sign-in services. */
public enum PlatformType {
    GOOGLE,
    FACEBOOK
}
