/*
 * Renders frames for a GLSurfaceView by running a GPUImage filter over a full-screen quad that
 * samples the texture in textureId. Other threads hand GL work to the render thread through
 * runOnDraw. drawFrame drains that queue before each draw and drains postDrawQueue after it.
 * loadBitmap uploads textures this way and releaseTextures frees them. onSurfaceCreated must come
 * before drawFrame because it creates surfaceTexture, and onSurfaceChanged records the viewport
 * and wakes threads waiting on lock.
 */
package app.encoder;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import filter.pipeline.BitmapProcessor;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

@TargetApi(11)
public class FrameRenderer implements GLSurfaceView.Renderer {
  /**
   * These are static, so every renderer instance shares the last loaded bitmap's size; loadBitmap
   * sets them at once and again on the GL thread.
   */
  public static int imageWidth;
  public static int imageHeight;
  /**
   * Full-screen quad in clip space, ordered bottom-left, bottom-right, top-left, top-right for a
   * four-vertex triangle strip.
   */
  public static final float[] QUAD_VERTICES = new float[]{
    -1f, -1f,
    1f, -1f,
    -1f, 1f,
    1f, 1f
  };
  public SurfaceTexture surfaceTexture;
  /**
   * Maps each quad corner to the matching texture corner, so the vertex at (-1,-1) samples (0,0)
   * with no rotation or flip.
   */
  public float[] texCoords = new float[]{
          0.0f, 0.0f,
          1.0f, 0.0f,
          0.0f, 1.0f,
          1.0f, 1.0f
  };
  public final FloatBuffer vertexBuffer;
  public final FloatBuffer texCoordBuffer;
  public int viewportWidth;
  public int viewportHeight;
  public final Queue<Runnable> runOnDrawQueue;
  public final Queue<Runnable> postDrawQueue;
  public final Object lock = new Object();
  public GPUImageFilter gpuFilter;
  public int textureId = -1;
  public int altTextureId = -1;
  public int[] textureHandles = new int[1];
  public int[] bufferHandles = new int[1];
  public BitmapProcessor filter;


  public FrameRenderer(GPUImageFilter gpuFilter, BitmapProcessor filter) {
    GlBitmapEncoder.ScaleType scaleType = GlBitmapEncoder.ScaleType.CENTER_CROP;
    new LinkedList<Runnable>();
    // Scratch buffers that are filled but not kept.
    float[] baseVertices = GPUImageRenderer.CUBE;
    ByteBuffer.allocateDirect(baseVertices.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(baseVertices)
            .position(0);
    ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(TextureRotationUtil.getRotation(Rotation.NORMAL, false, false))
            .position(0);
    this.filter = filter;
    this.gpuFilter = gpuFilter;
    runOnDrawQueue = new LinkedList<Runnable>();
    postDrawQueue = new LinkedList<Runnable>();
    long start = System.currentTimeMillis();
    // GL reads these buffers outside the Java heap, so they must be direct and in native order; 8
    // floats times 4 bytes gives 32 bytes each.
    vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    vertexBuffer.put(QUAD_VERTICES).position(0);

    texCoordBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    texCoordBuffer.put(texCoords).position(0);
    long end = System.currentTimeMillis();
  }

  public void setupFilter(BitmapProcessor filterFrame) {
    throw null;
  }


  public void setFilter(BitmapProcessor filterFrame) {
    this.filter = filterFrame;
  }


  @Override
  public void onDrawFrame(GL10 glUnused) {
    drawFrame();
  }

  /**
   * Simply pump the filter/geometry pipeline. Meant to be called on the GL thread.
   */

  public void drawFrame() {
    surfaceTexture.updateTexImage();
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    // Queued GL work such as texture uploads or filter swaps runs before the draw, so this frame
    // already uses it.
    runAll(runOnDrawQueue);
    gpuFilter.onDraw(textureId, vertexBuffer, texCoordBuffer);
    runAll(postDrawQueue);
  }


  /**
   * Holds the queue's monitor for the whole drain, so a thread calling runOnDraw meanwhile blocks
   * until the drain ends. A task that queues more work on the same thread runs in this same pass,
   * because the lock is reentrant.
   */
  public final void runAll(Queue<Runnable> queue) {
    synchronized (queue) {
      while (!queue.isEmpty()) {
        queue.poll().run();
      }
    }
  }

  public void runOnDraw(Runnable runnable) {
    synchronized (runOnDrawQueue) {
      runOnDrawQueue.add(runnable);
    }
  }


  @Override
  public void onSurfaceChanged(GL10 gl, int width, int height) {
    viewportWidth = width;
    viewportHeight = height;
    GLES20.glViewport(0, 0, width, height);
    GLES20.glUseProgram(gpuFilter.getProgram());
    gpuFilter.onOutputSizeChanged(width, height);
    // Wakes threads waiting on lock for the surface to get its size; notifyAll requires holding
    // the monitor.
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  @Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    final int[] texHandle = new int[1];
    GLES20.glGenTextures(1, texHandle, 0);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texHandle[0]);
    GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    surfaceTexture = new SurfaceTexture(texHandle[0]);
    gpuFilter.ifNeedInit();
  }


  public void releaseTextures() {
    // Deletion is deferred to the GL thread, and resetting the ids to -1 makes the next loadBitmap
    // create fresh textures.
    runOnDraw(new Runnable() {
      @Override
      public void run() {
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        textureId = -1;
        GLES20.glDeleteTextures(1, new int[]{altTextureId}, 0);
        altTextureId = -1;
      }
    });
  }


  /**
   * A null bitmap is ignored. The upload is queued, so it takes effect at the next drawn frame.
   */
  public void loadBitmap(final Bitmap bitmap, final boolean recycle) {
    if (bitmap == null) {
      return;
    }
    imageWidth = bitmap.getWidth();
    imageHeight = bitmap.getHeight();
    runOnDraw(new Runnable() {
      @Override
      public void run() {
        long start, end;
        start = System.currentTimeMillis();
        // The first upload never recycles, which keeps the bitmap valid for the second; only the
        // upload into altTextureId may recycle it.
        textureId = OpenGlUtils.loadTexture(bitmap, textureId, false);
        altTextureId = OpenGlUtils.loadTexture(bitmap, altTextureId, recycle);
        end = System.currentTimeMillis();
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
      }
    });
  }
}
