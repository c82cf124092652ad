package com.google.ads;

/**
 * Stand-in for the legacy ads request type that the mediation holders name: only its Gender.
 */
public class AdRequest {

    public enum Gender {
    }
}
