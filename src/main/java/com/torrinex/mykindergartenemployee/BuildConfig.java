package com.torrinex.mykindergartenemployee;

public final class BuildConfig {
}
