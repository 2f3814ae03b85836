/* Stand-in for the Google Mobile Ads SDK (not served): the base of its mediation adapters. */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {}
