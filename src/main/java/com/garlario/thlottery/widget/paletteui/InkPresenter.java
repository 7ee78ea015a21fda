/*
 * Records each finger stroke as its own path and paint, and redraws all strokes in order whenever
 * the view is invalidated. Width and colour are read when a stroke starts, so changing them
 * affects only later strokes. lines and undone are shared between touch handling and the undo,
 * redo and clear methods.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger-drawn strokes. revoke moves the last stroke to an undo list, restore moves it back; a new
 * stroke empties that list.
 */
public class InkPresenter extends View {

    /**
     * Strokes in drawing order; the last one is both the stroke being drawn and the one revoke
     * takes.
     */
    private final List<Line> lines = new ArrayList<>();
    /**
     * Revoked strokes, with the most recently revoked at the end, so restore brings them back in
     * reverse order of revoking.
     */
    private final List<Line> undone = new ArrayList<>();
    private int strokeWidth = 5;
    /**
     * Must be a string Color.parseColor accepts, since it is parsed each time a stroke starts.
     */
    private String strokeColor = "#000000";

    private static class Line {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public InkPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The stroke is kept from the tab pager.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Each stroke gets its own Paint, so later width or colour changes leave earlier
            // strokes as they were drawn.
            Line line = new Line();
            line.paint.setStyle(Paint.Style.STROKE);
            line.paint.setStrokeCap(Paint.Cap.ROUND);
            line.paint.setStrokeWidth(strokeWidth);
            line.paint.setColor(Color.parseColor(strokeColor));
            line.path.moveTo(event.getX(), event.getY());
            lines.add(line);
            // Starting a stroke discards the redo history, so restore does nothing until the next
            // revoke.
            undone.clear();
        } else if (!lines.isEmpty()) {
            lines.get(lines.size() - 1).path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, so the following move and up events are delivered
        // here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Line line : lines) {
            canvas.drawPath(line.path, line.paint);
        }
    }

    /**
     * Only requests a redraw; the strokes are unchanged.
     */
    public void drawLines() {
        invalidate();
    }

    public void clear() {
        lines.clear();
        undone.clear();
        invalidate();
    }

    public void revoke() {
        move(lines, undone);
    }

    public void restore() {
        move(undone, lines);
    }

    /**
     * Moves the newest entry of from to the end of to; on an empty list nothing moves and no
     * redraw is requested.
     */
    private void move(List<Line> from, List<Line> to) {
        if (!from.isEmpty()) {
            to.add(from.remove(from.size() - 1));
            invalidate();
        }
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Takes effect from the next stroke only.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }
}
