/*
 * Image view that keeps its own transform in currentMatrix, moves it with one-finger drags and
 * two-finger pinch and rotate gestures, and on each size change after the first rescales it and
 * moves the image center to the view center. onSizeChanged records the view sizes, calls
 * getScaleBitWh, maps the corners of a square of side TOTAL_SPACE through the matrix, and finds
 * the center where the diagonals cross using CalculateLineCross. onTouchEvent rebuilds
 * currentMatrix from savedMatrix, the snapshot taken when a gesture begins. imageBounds is created
 * on the first onDraw and getRectImage crops the drawing cache to it, so cropping needs a draw to
 * have happened first.
 */
package com.jalvavio.widget.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.mimeria.net.data.CanvasViewType;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyImageView extends AppCompatImageView {
	protected static final int TOTAL_SPACE = 0;
	public int viewWidth; // View宽度
	public int viewHeight; // View高度
	public int oldWidth; // 旧的View宽度
	public int oldHeight; // 旧的View高度
	public int bitScaleWidth;
	public int bitScaleHeight;

	/**
	 * 0 means no gesture, 1 a one-finger drag and 2 a two-finger scale and rotate; only
	 * onTouchEvent sets it.
	 */
	public int touchMode = 0; // 手指数量标记
	public Matrix currentMatrix = new Matrix(); // 当前的图片 matrix
	/**
	 * Snapshot of currentMatrix taken at ACTION_DOWN and when a second finger lands far enough
	 * away; each move rebuilds currentMatrix from it, so offsets do not pile up frame after frame.
	 */
	public Matrix savedMatrix = new Matrix(); // 保存的 matrix
	// 触屏相关临时变量
	public PointF downPoint = new PointF();
	public PointF lastPoint = new PointF();
	public float startDistance; // 初始距离
	/**
	 * Each scale factor applied during a pinch is appended here.
	 */
	public List<Float> scaleRecords = new ArrayList();
	/**
	 * Null until a second finger lands more than 10 px from the first; two-finger moves are
	 * skipped while it is null.
	 */
	public PointF pivot; // 旋转中点
	public float startAngle;
	// 图片边界
	public RectF imageBounds;
	/**
	 * While true, the next onDraw creates imageBounds covering the whole view; getRectImage reads
	 * imageBounds, so it is null until that draw.
	 */
	public boolean firstDraw = true;
	// 首次尺寸变化时只记录尺寸
	public boolean firstLayout = true;
	public Paint overlayPaint;

	/**
	 * Sets bitScaleWidth and bitScaleHeight to one shared value: the padded content size divided
	 * by TOTAL_SPACE on each axis, the smaller ratio kept so the square fits both ways, then
	 * multiplied back by TOTAL_SPACE.
	 */
	private void getScaleBitWh() {
		int availableWidth = viewWidth - getPaddingStart() - getPaddingEnd();
		int availableHeight = viewHeight - getPaddingTop() - getPaddingBottom();
		float sx = (float) availableWidth / TOTAL_SPACE;
		float sy = (float) availableHeight / TOTAL_SPACE;
		float min = Math.min(sx, sy);
		bitScaleWidth = bitScaleHeight = (int) (min * TOTAL_SPACE);
	}

	public MyImageView(Context context) {
		super(context, null);
	}

	public MyImageView(Context context, AttributeSet attrs){
		super(context, attrs, 0);
	}
	/**
	 * Only this constructor sets up overlayPaint; the one- and two-argument constructors go
	 * straight to the superclass, so overlayPaint is null on views built through them.
	 */
	public MyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		overlayPaint = new Paint();
		// setAlpha after the color replaces the color's own alpha, so the overlay draws at 150 out
		// of 255.
		overlayPaint.setColor(Color.parseColor("#AA000000"));
		overlayPaint.setAlpha(150);
	}

	public Uri getmImagePath() {
		return null;
	}

	public Bitmap getmBmpToCrop() {
		return null;
	}

	/**
	 * getStart, getCenter and getEnd return the fixed values 0, 1 and 2 whatever the view's state.
	 */
	public int getStart() {
		return 0;
	};

	public int getBitWidth() {
		return 0;
	};

	public int getBitHeight() {
		return 0;
	};

	public int getCenter() {
		return 1;
	}

	public int getEnd() {
		return 2;
	}

	/**
	 * 计算两点间距离
	 */
	public final float pointDistance(float x1, float y1, float x2, float y2) {
		// Straight-line length, e.g. (0,0) to (3,4) gives 5; onSizeChanged uses it for the image's
		// on-screen side lengths.
		float x = Math.abs(x1 - x2);
		float y = Math.abs(y1 - y2);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 触碰两点间距离
	 */
	public final float spacing(MotionEvent event) {
		// Reads pointer index 1, so at least two pointers must be down; it is called only from the
		// two-finger paths of onTouchEvent.
		float x = event.getX(1) - event.getX(0);
		float y = event.getY(1) - event.getY(0);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 计算两点之间的角度
	 */
	public float calcAngle(MotionEvent event) {
		// atan2 receives the x difference first, so the angle is measured from the vertical axis;
		// only the difference between two calls is used, as a rotation in degrees.
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_x, delta_y);
		return (float) Math.toDegrees(radians);
	}

	public int getBitScaleHeight() {
		return bitScaleHeight;
	}

	public int getBitScaleWidth() {
		return bitScaleWidth;
	}

	/**
	 * Rebuilds the drawing cache so it shows the current matrix, then copies the imageBounds
	 * rectangle out of it; that rectangle must lie inside the cache bitmap.
	 */
	public Bitmap getRectImage() {
		destroyDrawingCache();
		setDrawingCacheEnabled(true);
		buildDrawingCache();
		Bitmap drawingCache = getDrawingCache();
		Bitmap rectImage = Bitmap.createBitmap(drawingCache, (int) imageBounds.left, (int) imageBounds.top,
				(int) imageBounds.width(), (int) imageBounds.height());
		return rectImage;

	}

	public float[] getValue() {
		// The nine matrix entries come out in row-major order in a new array, so callers can read
		// translation and scale without touching the matrix.
		float[] values = new float[9];
		currentMatrix.getValues(values);
		return values;
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		// imageBounds is set only here, to the view size at the first draw; later size changes do
		// not update it.
		if (firstDraw) {
			imageBounds = new RectF();
			imageBounds.left = 0;
			imageBounds.top = 0;
			imageBounds.right = viewWidth;
			imageBounds.bottom = viewHeight;
			firstDraw = false;
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int old_w, int old_h) {
		super.onSizeChanged(w, h, old_w, old_h);
		this.viewWidth = w;
		this.viewHeight = h;
		this.oldWidth = old_w;
		this.oldHeight = old_h;
		// The first call only records sizes and leaves the matrix alone; every later call rescales
		// and recenters.
		if (firstLayout) {
			firstLayout = false;
			return;
		}
		getScaleBitWh();
		// 原图像顶点在屏幕中的位置
		float[] oldValues = new float[9];
		currentMatrix.getValues(oldValues);
		// Corner 1 is the mapped origin, 2 and 3 the ends of the two edges through it, and 4 the
		// opposite corner; the distances 1 to 2 and 2 to 4 give the image's on-screen width and
		// height.
		float oldX1, oldY1, oldX2, oldY2, oldX3, oldY3, oldX4, oldY4;
		oldX1 = oldValues[Matrix.MTRANS_X];
		oldY1 = oldValues[Matrix.MTRANS_Y];
		oldX2 = oldValues[Matrix.MTRANS_X] + oldValues[Matrix.MSCALE_X]
				* TOTAL_SPACE;
		oldY2 = oldValues[Matrix.MTRANS_Y] + oldValues[Matrix.MSKEW_Y]
				* TOTAL_SPACE;
		oldX3 = oldValues[Matrix.MTRANS_X] + oldValues[Matrix.MSKEW_X]
				* TOTAL_SPACE;
		oldY3 = oldValues[Matrix.MTRANS_Y] + oldValues[Matrix.MSCALE_Y]
				* TOTAL_SPACE;
		oldX4 = oldValues[Matrix.MTRANS_X]
				+ oldValues[Matrix.MSCALE_X] * TOTAL_SPACE + oldValues[Matrix.MSKEW_X]
				* TOTAL_SPACE;
		oldY4 = oldValues[Matrix.MTRANS_Y]
				+ oldValues[Matrix.MSKEW_Y] * TOTAL_SPACE + oldValues[Matrix.MSCALE_Y]
				* TOTAL_SPACE;
		float oldBitWidth = pointDistance(oldX1, oldY1, oldX2, oldY2);
		float oldBitHeight = pointDistance(oldX2, oldY2, oldX4, oldY4);
		Logger.log(bitScaleWidth + "======" + bitScaleHeight);
		// For a tall content area, with width at most 0.8 of height, the factor keeps the image's
		// share of the view height, then is capped so the scaled width fits viewWidth.
		if (bitScaleWidth <= bitScaleHeight&&(float)bitScaleWidth/bitScaleHeight<=0.8f) {// 竖向的长图
			float s = (float) old_h / oldBitHeight;
			float ss = ((float) viewHeight / s) / oldBitHeight;
			if (oldBitWidth * ss > viewWidth) {
				ss = viewWidth / oldBitWidth;
			}
			// After the cap, the factor switches to the old width ratio when the old view width
			// matched the image width more closely than the old height matched its height.
			if (Math.abs(old_w - oldBitWidth) < Math.abs(old_h - oldBitHeight)) {
				float x = (float) old_w / oldBitWidth;
				ss = ((float) viewHeight / x) / oldBitHeight;
			}
			// Scaling pivots on the midpoint of edge 1 to 2; the translation below recenters
			// afterwards regardless.
			currentMatrix.postScale(ss, ss, oldX1 + (oldX2 - oldX1) / 2, oldY1
					+ (oldY2 - oldY1) / 2);
		} else {// 宽屏长图/竖向短图
			float sss = (float) old_w / oldBitWidth;
			float ssss = ((float) viewWidth / sss) / oldBitWidth;
			// Landscape view while the shared IS_NO_FRAME flag is off: the factor divides the new
			// height by the old width or old height ratio, chosen by whether the old view was
			// portrait.
			if (viewWidth > viewHeight&& !CanvasViewType.Companion.getIS_NO_FRAME()){
				if(old_w <= old_h){//长图转短图
					ssss = ((float) viewHeight / ((float) old_w / oldBitWidth))
							/ oldBitHeight;
					Logger.log(ssss + "====" + viewHeight + "===");
				}else {
					ssss = ((float) viewHeight / ((float) old_h / oldBitHeight))
							/ oldBitHeight;
				}
			} else {
				// Otherwise a view that was landscape before scales from the new width over the
				// old height ratio; the default factor keeps the image's share of the view width.
				if (old_w > old_h){
					ssss = ((float) viewWidth / ((float) old_h / oldBitHeight))
							/ oldBitWidth;
				}
			}
			currentMatrix.postScale(ssss, ssss, oldX1 + (oldX2 - oldX1) / 2, oldY1
					+ (oldY2 - oldY1) / 2);
		}
		// 重新绘制的顶点在屏幕中的位置
		float[] newValues = new float[9];
		currentMatrix.getValues(newValues);
		float newX1, newY1, newX2, newY2, newX3, newY3, newX4, newY4;
		newX1 = newValues[Matrix.MTRANS_X];
		newY1 = newValues[Matrix.MTRANS_Y];
		newX2 = newValues[Matrix.MTRANS_X] + newValues[Matrix.MSCALE_X]
				* TOTAL_SPACE;
		newY2 = newValues[Matrix.MTRANS_Y] + newValues[Matrix.MSKEW_Y]
				* TOTAL_SPACE;
		newX3 = newValues[Matrix.MTRANS_X] + newValues[Matrix.MSKEW_X]
				* TOTAL_SPACE;
		newY3 = newValues[Matrix.MTRANS_Y] + newValues[Matrix.MSCALE_Y]
				* TOTAL_SPACE;
		newX4 = newValues[Matrix.MTRANS_X]
				+ newValues[Matrix.MSCALE_X] * TOTAL_SPACE + newValues[Matrix.MSKEW_X]
				* TOTAL_SPACE;
		newY4 = newValues[Matrix.MTRANS_Y]
				+ newValues[Matrix.MSKEW_Y] * TOTAL_SPACE + newValues[Matrix.MSCALE_Y]
				* TOTAL_SPACE;

		float p1[] = { newX1, newY1 };
		float p2[] = { newX4, newY4 };
		float p3[] = { newX2, newY2 };
		float p4[] = { newX3, newY3 };
		float[] calculateCross = CalculateLineCross(p1, p2, p3, p4);
		float x = (float) viewWidth / 2 - calculateCross[0];
		float y = (float) viewHeight / 2 - calculateCross[1];
		currentMatrix.postTranslate(x, y);
		invalidate();// 触发重绘制图片
		Logger.log(viewWidth + ":" + viewHeight
				+ "=======onSizeChanged=======");
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Masking strips the pointer index bits so pointer up and down actions match for any
		// finger.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// 设置拖动模式
			touchMode = 1;
			downPoint.set(event.getX(), event.getY());
			lastPoint.set(event.getX(), event.getY());
			// Stops parent views such as scrolling containers from taking over the gesture once a
			// finger is down.
			getParent().requestDisallowInterceptTouchEvent(true);
			savedMatrix.set(currentMatrix);
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			// Any finger lifting ends the gesture; the finger left down does not drag until a new
			// ACTION_DOWN.
			touchMode = 0;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// 设置双指模式
			touchMode = 2;
			// 计算二指间距离
			startAngle = calcAngle(event);
			startDistance = spacing(event);
			// 二指间距离足够大时，设置图片缩放旋转中点
			if (startDistance > 10) {
				// Reached only when the fingers are more than 10 px apart: the pivot becomes their
				// midpoint and the matrix is snapshotted, which keeps later scale ratios away from
				// a near-zero start distance.
				float x = event.getX(1) + event.getX(0);
				float y = event.getY(1) + event.getY(0);
				pivot = new PointF(x / 2, y / 2);
				savedMatrix.set(currentMatrix);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == 1) {
				// 单指拖动模式
				float offsetX = event.getX() - downPoint.x;
				float offsetY = event.getY() - downPoint.y;
				// The offset is measured from the down point, not the last point, and applied to
				// the snapshot; e.g. down at (100,100) and now at (130,90) moves the image by
				// (30,-10).
				currentMatrix.set(savedMatrix);
				currentMatrix.postTranslate(offsetX, offsetY);
			} else if (touchMode == 2 && pivot != null) {
				// 双指缩放、旋转模式
				// 计算双指间距离
				float distance = spacing(event);
				if (distance > 10) {
					// 防抖检测-二指间距离不足够大时跳过缩放、旋转
					float scale = distance / startDistance;
					// The scale is relative to the distance when the second finger landed, e.g.
					// 100 px growing to 150 px gives 1.5, applied to the snapshot about the pivot.
					scaleRecords.add(scale);
					currentMatrix.set(savedMatrix);
					currentMatrix.postScale(scale, scale, pivot.x, pivot.y);
				}
				// 计算两指间角度
				float endAngle = calcAngle(event);
				// Truncated to whole degrees, and only turns of more than 10 degrees are posted,
				// about the same pivot as the scale.
				int rotate = (int) (startAngle - endAngle);
				// 防抖检测-二指间角度不足够大时跳过缩放、旋转
				if (Math.abs(rotate) > 10) {
					currentMatrix.postRotate(rotate, pivot.x, pivot.y);
				}
			}
			lastPoint.set(event.getX(), event.getY());
			break;
		}
		// Every event redraws and is consumed, so this view receives the rest of the gesture.
		invalidate();
		return true;
	}

	// 求两线交点y=ax+b形式
	float[] CalculateLineCross(float[] p1, float[] p2, float[] p3, float[] p4) {
		// Intersection of line p1-p2 with line p3-p4 in y = ax + b form; e.g. (0,0)-(4,4) and
		// (0,4)-(4,0) give a1=1, b1=0, a2=-1, b2=4, so x=(0-4)/(-1-1)=2 and y=2.
		float a1, b1, a2, b2;
		float[] ret = new float[2];
		// Equal cross products mean the lines are parallel or coincide, and the result is null.
		if ((((p2[1] - p1[1]) * (p4[0] - p3[0])) == ((p2[0] - p1[0]) * (p4[1] - p3[1])))) {
			return null;
		}

		// A vertical line has no slope, so its x is taken directly and y comes from the other
		// line.
		if (p2[0] - p1[0] == 0) {
			a2 = (p4[1] - p3[1]) / (p4[0] - p3[0]);
			b2 = p3[1] - a2 * p3[0];

			ret[0] = p1[0];
			ret[1] = a2 * ret[0] + b2;
		} else if (p4[0] - p3[0] == 0) {
			a1 = (p2[1] - p1[1]) / (p2[0] - p1[0]);
			b1 = p1[1] - a1 * p1[0];

			ret[0] = p3[0];
			ret[1] = a1 * ret[0] + b1;
		} else {
			a1 = (p2[1] - p1[1]) / (p2[0] - p1[0]);
			b1 = p1[1] - a1 * p1[0];
			a2 = (p4[1] - p3[1]) / (p4[0] - p3[0]);
			b2 = p3[1] - a2 * p3[0];

			ret[0] = (b1 - b2) / (a2 - a1);
			ret[1] = a1 * ret[0] + b1;
		}

		return ret;
	}
}
