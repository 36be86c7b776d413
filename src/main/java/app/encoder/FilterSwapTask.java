/*
 * Swaps the renderer's GPU filter for a new one, destroying the old filter and preparing the new
 * one. It issues GL calls, so it must run on the GL thread.
 */
package app.encoder;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterSwapTask implements Runnable {
    public final FrameRenderer renderer;
    public final GPUImageFilter newFilter;

    public FilterSwapTask(FrameRenderer renderer, GPUImageFilter filter) {
        this.renderer = renderer;
        newFilter = filter;
    }

    @Override
    public void run() {
        final GPUImageFilter old = renderer.gpuFilter;
        renderer.gpuFilter = newFilter;
        if (old != null) {
            old.destroy();
        }

        // newFilter must be non-null. Giving it the stored viewport size lets it draw correctly
        // without waiting for onSurfaceChanged.
        renderer.gpuFilter.ifNeedInit();
        GLES20.glUseProgram(renderer.gpuFilter.getProgram());
        renderer.gpuFilter.onOutputSizeChanged(renderer.viewportWidth, renderer.viewportHeight);
    }
}
