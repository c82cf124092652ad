package com.google.ads.mediation;

/**
 * Stand-in for the ads mediation adapter type that the mediation holders keep.
 */
public abstract class AbstractAdViewAdapter {
}
