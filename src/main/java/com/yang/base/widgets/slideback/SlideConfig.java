package com.yang.base.widgets.slideback;

/**
 * Settings of the slide-back gesture.
 */
public class SlideConfig {

    /**
     * Whether sliding back is also allowed while the screen is in landscape.
     */
    private boolean rotateScreen;
    /**
     * Whether a slide may start only near the left edge.
     */
    private boolean edgeOnly;
    private boolean lock;
    /**
     * Width of the starting edge, as a share of the page width.
     */
    private float edgePercent;
    /**
     * Share of the page width the page must be dragged past for the slide to finish it.
     */
    private float slideOutPercent;

    private SlideConfig() {
    }

    public boolean isRotateScreen() {
        return rotateScreen;
    }

    public boolean isEdgeOnly() {
        return edgeOnly;
    }

    public boolean isLock() {
        return lock;
    }

    public float getEdgePercent() {
        return edgePercent;
    }

    public float getSlideOutPercent() {
        return slideOutPercent;
    }

    public static class Builder {
        private final SlideConfig mConfig = new SlideConfig();

        public Builder() {
            mConfig.edgeOnly = false;
            mConfig.lock = false;
            mConfig.edgePercent = 0.1f;
            mConfig.slideOutPercent = 0.4f;
        }

        public Builder rotateScreen(boolean rotateScreen) {
            mConfig.rotateScreen = rotateScreen;
            return this;
        }

        public Builder edgeOnly(boolean edgeOnly) {
            mConfig.edgeOnly = edgeOnly;
            return this;
        }

        public Builder lock(boolean lock) {
            mConfig.lock = lock;
            return this;
        }

        public Builder edgePercent(float edgePercent) {
            mConfig.edgePercent = edgePercent;
            return this;
        }

        public Builder slideOutPercent(float slideOutPercent) {
            mConfig.slideOutPercent = slideOutPercent;
            return this;
        }

        public SlideConfig create() {
            return mConfig;
        }
    }
}
