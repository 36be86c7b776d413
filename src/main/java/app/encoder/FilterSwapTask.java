package app.encoder;

import android.opengl.GLES20;

import p7.GlFilter;

public class FilterSwapTask implements Runnable {
    public final FrameRenderer renderer;
    public final GlFilter newFilter;

    public FilterSwapTask(FrameRenderer renderer, GlFilter filter) {
        this.renderer = renderer;
        newFilter = filter;
    }

    @Override
    public void run() {
        // The old filter is released before the new one is initialised, and the stored viewport
        // size is re-sent because the new filter never got onSurfaceChanged.
        final GlFilter old = renderer.gpuFilter;
        renderer.gpuFilter = newFilter;
        if (old != null) {
            old.release();
        }

        renderer.gpuFilter.init();
        GLES20.glUseProgram(renderer.gpuFilter.programId);
        renderer.gpuFilter.onOutputSizeChanged(renderer.viewportWidth, renderer.viewportHeight);
    }
}
