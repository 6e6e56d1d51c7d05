/*
 * Draws a circular progress indicator. onDraw fits an oval inside the padding, paints the full
 * rim, then paints the bar arc over it and centres the text. setProgress and setText store a value
 * and invalidate, so each change triggers a fresh draw with the current paints.
 */
package mx.com.torderio.app.mimomento_torderio.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import mx.com.torderio.app.mimomento_torderio.R;

/**
 * A rim with an arc of the given degrees drawn over it and a text in its centre. Colours and
 * widths come from the ProgressWheel attributes of its layout.
 */
public class ProgressWheel extends View {

	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	private int progress = 0;
	private String text = "";

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Missing attributes fall back to the literal defaults, which are raw pixels: 10 for both
		// widths and 20 for the text.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
		barPaint.setColor(a.getColor(R.styleable.ProgressWheel_barColor, 0xFFE3AEA8));
		barPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_barWidth, 10));
		rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_rimColor, 0xFFF3F3F4));
		rimPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_rimWidth, 10));
		textPaint.setColor(a.getColor(R.styleable.ProgressWheel_textColor, 0xFF808285));
		textPaint.setTextSize(a.getDimension(R.styleable.ProgressWheel_textSize, 20));
		a.recycle();
		rimPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStyle(Paint.Style.STROKE);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Degrees of the arc, drawn clockwise from the top; 360 closes the circle.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The oval is inset by half the wider stroke so the stroke, centred on the path, stays
		// inside the view; with strokes of 10 and 6 the oval sits 5 px in from the padding.
		float inset = Math.max(rimPaint.getStrokeWidth(), barPaint.getStrokeWidth()) / 2;
		bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
				getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		canvas.drawArc(bounds, -90, progress, false, barPaint);
		// Subtracting half of descent plus ascent centres the glyphs vertically; ascent is
		// negative, so with ascent -15 and descent 5 the baseline lands 5 px below the centre.
		canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}
}
