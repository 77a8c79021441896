package com.applovin.mediation;

/** Stand-in for AppLovin MAX, an ad service not rebuilt here. */
public interface MaxError {
    String getMessage();
}
