package com.inmobi.media;

/**
 * Stand-in for this type of the ad SDK, which no registry here serves. CallbackHolder only holds a
 * reference to it and calls no member, so it has none.
 */
public class Result {
}
