// Stand-in for the image picker's ImageProvider (com.github.drjacky:imagepicker is not served):
// where the image may come from.
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    BOTH
}
