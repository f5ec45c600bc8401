package com.lorrabex.bbpig.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: Fresco keeps encoded images in native memory chunks from its imagepipeline
 * library, which a device has and the JVM cannot load. This shadow gives Fresco its Java
 * buffer-memory chunks (MemoryChunkType.BUFFER_MEMORY), so images the app fetches through the
 * pipeline (such as the home ad popup's picture) are decoded as on a device.
 */
@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineConfig", isInAndroidSdk = false)
public class ShadowFrescoPipelineConfig {

    @Implementation
    protected int getMemoryChunkType() {
        return 1; // MemoryChunkType.BUFFER_MEMORY
    }
}
