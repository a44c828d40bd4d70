// Stand-in for the TopOn SDK's ad error.
package com.anythink.core.api;

public class AdError {

    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String printStackTrace() {
        return description;
    }
}
