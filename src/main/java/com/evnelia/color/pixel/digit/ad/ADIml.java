package com.evnelia.color.pixel.digit.ad;

/**
 * An ad provider of one build flavour, called by the game through ReflectUtils.
 */
public interface ADIml {
    void initAD();

    void showInterAD();

    void showVideoAD();

    void showFullVideoAD();
}
