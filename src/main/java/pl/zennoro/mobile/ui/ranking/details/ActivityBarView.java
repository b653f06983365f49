package pl.zennoro.mobile.ui.ranking.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.ez.myFitnessPlace.R;

/**
 * Dial gauge for a value from MIN_VALUE to MAX_VALUE. Canvas angles start at the +x axis and grow
 * clockwise because y points down. The ticks run clockwise from 120° (min) through 180°, 240°,
 * 300° and 0° to 60° (max), leaving a 60° gap at the bottom.
 */
public class ActivityBarView extends View {

    private static final int MIN_VALUE = 0;
    /**
     * setData clamps every value into this range, so sweepAngles always holds a key for
     * selectedIndex.
     */
    private static final int MAX_VALUE = 5;

    /**
     * One step per value: 5 steps × 60° = 300° between the min and max ticks, plus the 60° bottom
     * gap, makes a full circle.
     */
    private static final float SEGMENT_ANGLE = 60f;
    /**
     * The marker wedge spans 60°–120°, exactly the gap between the max and min ticks. The filled
     * sector starts at the min tick and at value 5 ends at 120° + 300° = 420°, that is 60°, so the
     * two never overlap.
     */
    private static final float MARKER_START_ANGLE = 60f;
    private static final float SECTOR_START_ANGLE = 120f;
    private static final float MARKER_SWEEP_ANGLE = 60f;

    private static final float VALUE_TEXT_SIZE = 12;
    private static final float UNIT_TEXT_SIZE = 10;
    private static final float LABEL_TEXT_SIZE = 14;

    private static class Ring {

        float centerX, centerY;
        float radius;
        Paint paint;

        /**
         * Returns a new RectF on every call; onMeasure stores the result, so each measure pass
         * replaces sectorBounds and markerBounds.
         */
        RectF bounds() {
            RectF bounds = new RectF();
            bounds.set(centerX - radius,
                    centerY - radius,
                    centerX + radius,
                    centerY + radius);
            return bounds;
        }

        void draw(Canvas canvas) {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    private static class Dial {

        final Paint tickPaint;
        final Paint selectedLabelPaint;
        final Paint labelPaint;
        final String minLabel;
        final String maxLabel;

        List<Tick> ticks;
        List<Label> labels;

        Dial(Paint tickPaint, Paint selectedLabelPaint, Paint labelPaint, String minLabel, String maxLabel) {
            this.tickPaint = tickPaint;
            this.selectedLabelPaint = selectedLabelPaint;
            this.labelPaint = labelPaint;
            this.minLabel = minLabel;
            this.maxLabel = maxLabel;
        }

        /**
         * Get the corrected vertical position for a label
         * anchored to a tick end of our dial
         *
         * @param radius     The radius of the dial
         * @param centerY    The Y coordinate of the dial center
         * @param position   The Y coordinate of the tick end
         * @param textHeight The height of the label text
         * @return Positioning coordinate for the label
         */
        float alignY(float radius, float centerY, float position, float textHeight) {
            float yAdjusted;
            // Exact comparison, so only a tick end computed to exactly this Y takes the branch;
            // every other tick falls through to the last case. textHeight is the full font height
            // (bottom - top).
            if (Double.compare(position, centerY - radius) == 0) {
                // tick at the top of the dial
                yAdjusted = position - textHeight / 2f;
            } else if (Double.compare(position, centerY) == 0) {
                // tick level with the dial center
                yAdjusted = position + textHeight / 4f;
            } else {
                // all other ticks
                yAdjusted = position - textHeight / 4f;
            }
            return yAdjusted;
        }

        /**
         * Build the dial diagram resources from our center anchor
         * coordinates and the set radius
         *
         * @param centerX X coordinate of the dial center
         * @param centerY Y coordinate of the dial center
         * @param radius  Set radius of the dial
         */
        void buildDial(final float centerX, final float centerY, final float radius) {
            ticks = new ArrayList<>();
            labels = new ArrayList<>();
            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            // Full line height of the label font, used to drop the min and max labels one line
            // below their tick ends.
            float labelYOffset = (fontMetrics.bottom - fontMetrics.top);
            final Tick minTick = Tick.fromCenter(centerX, centerY, radius, SECTOR_START_ANGLE);
            final Tick maxTick = Tick.fromCenter(centerX, centerY, radius, MARKER_START_ANGLE);

            // The min label sits left of its tick end with its right edge one "A" width short of
            // it; the max label starts one "A" width right of its tick end.
            float minLabelWidth = labelPaint.measureText(minLabel),
                    labelAWidth = labelPaint.measureText("A");

            Label minLabel = new Label(minTick.endX - minLabelWidth - labelAWidth,
                    minTick.endY + labelYOffset,
                    this.minLabel,
                    MIN_VALUE);
            Label maxLabel = new Label(maxTick.endX + labelAWidth,
                    maxTick.endY + labelYOffset,
                    this.maxLabel,
                    MAX_VALUE);

            labels.add(minLabel);
            ticks.add(minTick);

            // Keys 1..4 must match the loop bounds below and become the label indices compared
            // against selectedValue; angles step 60° clockwise from 180° to 0°.
            SparseArray<Tick> angledTicks = new SparseArray<Tick>() {{
                put(1, Tick.fromCenter(centerX, centerY, radius, 180f));
                put(2, Tick.fromCenter(centerX, centerY, radius, 240f));
                put(3, Tick.fromCenter(centerX, centerY, radius, 300f));
                put(4, Tick.fromCenter(centerX, centerY, radius, 0f));
            }};

            ticks.add(maxTick);
            labels.add(maxLabel);

            // add all other ticks and labels
            for (int i = 1; i < 5; i++) {
                // SparseArray.get returns null for a missing key, so a loop bound outside 1..4
                // would throw a NullPointerException on tick.endX.
                Tick tick = angledTicks.get(i);
                float width = labelPaint.measureText(String.valueOf(i));
                float xAdjusted = nudge(centerX, tick.endX, width);
                float yAdjusted = alignY(radius, centerY, tick.endY, labelYOffset);
                Label label = new Label(xAdjusted, yAdjusted, String.valueOf(i), i);
                labels.add(label);
                ticks.add(tick);
            }
        }

        /**
         * Draw dial labels and tick marks
         *
         * @param canvas        The canvas on which to draw our diagram
         * @param selectedValue The active value to provide the coloring information
         */
        void draw(Canvas canvas, int selectedValue) {
            for (Tick tick : ticks) {
                canvas.drawLine(tick.startX, tick.startY, tick.endX, tick.endY, tickPaint);
            }
            for (Label label : labels) {
                canvas.drawText(label.text,
                        label.x,
                        label.y,
                        label.index == selectedValue ? selectedLabelPaint : labelPaint);
            }
        }

        /**
         * withRadius is compared as an X coordinate; buildDial passes centerX. drawText places
         * text by its left edge, so the shifts below move the label clear of the tick end.
         */
        float nudge(float withRadius, float currentPos, float textWidth) {
            if (Double.compare(withRadius, currentPos) == 0) {
                // tick straight above or below the center
                currentPos -= textWidth / 2f;
            } else if (currentPos > withRadius) {
                // Right of center: skip one text width past the tick end.
                currentPos += textWidth;
            } else if (currentPos < withRadius) {
                // Left of center: the label spans from 2×width to 1×width before the tick end,
                // e.g. width 10 at x 40 draws from 20 to 30.
                currentPos -= textWidth * 2f;
            }
            return currentPos;
        }
    }

    private static class Label {

        final float x, y;
        final String text;
        final int index;

        Label(float x, float y, String text, int index) {
            this.x = x;
            this.y = y;
            this.text = text;
            this.index = index;
        }
    }

    private static class Tick {

        final float startX, startY;
        final float endX, endY;

        Tick(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }

        /**
         * Calculate the tick mark end coordinates on our diagram
         *
         * @param centerX X coordinate of the dial center point
         * @param centerY Y coordinate of the dial center point
         * @param radius  radius of the dial
         * @param angle   angle of the tick in degrees
         * @return calculated tick start/end values
         */
        static Tick fromCenter(float centerX, float centerY, float radius, float angle) {
            // The tick starts at the center and ends on the circle. With center (50, 50), radius
            // 30 and angle 0, the end is (80, 50); at 180° it is near (20, 50).
            return new Tick(centerX,
                    centerY,
                    (float) (centerX + radius * Math.cos(Math.toRadians(angle))),
                    (float) (centerY + radius * Math.sin(Math.toRadians(angle))));
        }
    }

    private int selectedIndex = MIN_VALUE;
    private String primaryText = "";
    private String secondaryText = "";

    private Paint sectorPaint = new Paint();
    private Paint markerPaint = new Paint();

    private SparseArray<Float> sweepAngles = new SparseArray<>();

    private RectF sectorBounds = new RectF();
    private RectF markerBounds = new RectF();
    private RectF primaryTextBounds = new RectF();
    private RectF secondaryTextBounds = new RectF();

    private Ring outerRing = new Ring();
    private Ring center = new Ring();
    private Ring innerRing = new Ring();
    private Ring hub = new Ring();

    private TextPaint primaryTextPaint = new TextPaint();
    private TextPaint secondaryTextPaint = new TextPaint();

    private Drawable enterIcon;
    private Dial dial;

    /**
     * Null until onMeasure builds them; onDraw dereferences both, so drawing relies on a measure
     * pass coming first. setData asks for one, so they follow the text.
     */
    private StaticLayout primaryLayout, secondaryLayout;

    public ActivityBarView(Context context) {
        this(context, null);
    }

    public ActivityBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private float dpToPixels(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Initialize the diagram graphic resources
     */
    private void initPaints(Context context) {
        Paint ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1);
        ringPaint.setColor(Color.LTGRAY);

        outerRing.paint = ringPaint;

        Paint innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setAntiAlias(true);

        center.paint = innerPaint;

        Paint innerRingPaint = new Paint();
        innerRingPaint.setColor(Color.LTGRAY);
        innerRingPaint.setAntiAlias(true);

        innerRing.paint = innerRingPaint;

        Paint hubRingPaint = new Paint();
        hubRingPaint.setColor(Color.WHITE);
        hubRingPaint.setAntiAlias(true);

        hub.paint = hubRingPaint;

        sectorPaint.setColor(getResources().getColor(R.color.primary));
        sectorPaint.setAntiAlias(true);

        if (!isInEditMode()) {
            // Shadow layers are skipped in edit mode
            innerRingPaint.setShadowLayer(5, 1, -5, Color.GRAY);
            hubRingPaint.setShadowLayer(10, 3, 5, Color.GRAY);

            // A software layer lets the shadow layers set on the paints render. The view has a
            // single layer type, so the second call's paint is the one kept.
            setLayerType(LAYER_TYPE_SOFTWARE, sectorPaint);
            setLayerType(LAYER_TYPE_SOFTWARE, innerRingPaint);
        }

        markerPaint.setColor(Color.WHITE);
        markerPaint.setAntiAlias(true);

        // Value i maps to a sweep of i × 60°: 0 → 0°, 3 → 180°, 5 → 300°.
        float currentAngle = 0f;
        for (int i = MIN_VALUE; i <= MAX_VALUE; i++) {
            sweepAngles.put(i, currentAngle);
            currentAngle += SEGMENT_ANGLE;
        }

        Paint dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setColor(Color.LTGRAY);
        dialPaint.setStrokeWidth(1.5f);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(dpToPixels(LABEL_TEXT_SIZE));

        Paint selectedTextPaint = new Paint();
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setColor(getResources().getColor(R.color.primary));
        selectedTextPaint.setTextSize(dpToPixels(LABEL_TEXT_SIZE));

        dial = new Dial(dialPaint, selectedTextPaint, textPaint,
                context.getString(R.string.ranking_min_entries_label),
                context.getString(R.string.ranking_max_entries_label));

        enterIcon = getResources().getDrawable(R.drawable.rank_enter);

        primaryTextPaint.setAntiAlias(true);
        primaryTextPaint.setTextSize(dpToPixels(VALUE_TEXT_SIZE));

        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setTextSize(dpToPixels(UNIT_TEXT_SIZE));
    }

    /**
     * Set the data to be displayed on the graph
     *
     * @param entriesNumber number of entries/position on the bar graph
     * @param text          the text to display in the center of the diagram
     * @param units         the units text to display below the center text
     */
    public void setData(int entriesNumber, String text, String units) {
        this.primaryText = text;
        this.secondaryText = units;
        // For example, 7 becomes 5 and -2 becomes 0.
        this.selectedIndex = Math.min(Math.max(entriesNumber, MIN_VALUE), MAX_VALUE);
        // The text layouts are built in onMeasure, so a new text needs a new measure pass.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw bar
        outerRing.draw(canvas);

        // draw inner aesthetic
        center.draw(canvas);

        // draw labels, ticks
        dial.draw(canvas, selectedIndex);

        // Draw order matters. Ticks start at the center over the white disk; the inner ring hides
        // their inner ends, the arcs go on top, and the hub covers the arc centers.
        innerRing.draw(canvas);

        // Unboxes a Float; a key missing from sweepAngles would throw here.
        float sweepAngle = sweepAngles.get(selectedIndex);
        // At value 0 the sector has zero sweep and is skipped.
        if (sweepAngle > 0) {
            canvas.drawArc(sectorBounds, SECTOR_START_ANGLE, sweepAngle, true, sectorPaint);
        }
        // The white marker wedge always covers the bottom gap between the max and min ticks,
        // whatever the value.
        canvas.drawArc(markerBounds, MARKER_START_ANGLE, MARKER_SWEEP_ANGLE, true, markerPaint);

        hub.draw(canvas);

        // draw hub icon
        enterIcon.draw(canvas);

        // draw text
        canvas.save();
        canvas.translate(primaryTextBounds.left, primaryTextBounds.top);
        primaryLayout.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.translate(secondaryTextBounds.left, secondaryTextBounds.top);
        secondaryLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // an at-most size (wrap_content) falls back to 100 px
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // UNSPECIFIED keeps the spec size as given, which may be 0.
        width = widthMode == MeasureSpec.AT_MOST ? 100 : width;
        height = heightMode == MeasureSpec.AT_MOST ? 100 : height;

        center.centerX = width / 2f;
        center.centerY = height / 2f;
        // All radii derive from width only; height only sets the center Y. For width 300 at
        // density 1: center 100, outer ring 101, inner ring 75, hub 60.
        center.radius = width / 3f;

        outerRing.centerX = center.centerX;
        outerRing.centerY = center.centerY;
        outerRing.radius = center.radius + 1;

        innerRing.centerX = center.centerX;
        innerRing.centerY = center.centerY;
        innerRing.radius = center.radius - dpToPixels(25f);

        hub.centerX = innerRing.centerX;
        hub.centerY = innerRing.centerY;
        hub.radius = innerRing.radius - dpToPixels(15f);

        sectorBounds = innerRing.bounds();
        markerBounds = center.bounds();

        dial.buildDial(center.centerX, center.centerY, center.radius);

        // The cast applies before the division, so this is integer division: a hub radius of 60.7
        // gives 30. The icon is then 30 px tall and 30 px wide, centered on center X.
        int hubRadiusInt = (int) hub.radius / 2;
        int iconLeft = (int) center.centerX;
        int iconTop = (int) (center.centerY - hubRadiusInt - dpToPixels(28f));
        enterIcon.setBounds(iconLeft - hubRadiusInt / 2, iconTop, iconLeft + hubRadiusInt / 2, iconTop + hubRadiusInt);

        // Half-width of the text box. A hub radius of 60 gives 50, so the layout is 100 px wide
        // and 40 dp tall around the center.
        float primaryTextWidth = (float) (hub.radius / 1.2);
        float primaryTextHeight = dpToPixels(20f);

        primaryTextBounds.set(center.centerX - primaryTextWidth,
                center.centerY - primaryTextHeight,
                center.centerX + primaryTextWidth,
                center.centerY + primaryTextHeight);
        // StaticLayout keeps the text current at measure time; onDraw does not rebuild it. A view
        // too small for the hub gives a negative width, which StaticLayout refuses, so it is
        // held at 0.
        primaryLayout = new StaticLayout(primaryText,
                primaryTextPaint,
                Math.max(0, (int) primaryTextBounds.width()),
                Layout.Alignment.ALIGN_CENTER,
                1,
                0,
                false);

        // The box runs from 40 dp to 45 dp below the center and is 2 × (hub radius - 20 dp) wide.
        float secondaryTextWidth = hub.radius - dpToPixels(20f);
        float secondaryTextHeight = dpToPixels(40f) + dpToPixels(5f);

        secondaryTextBounds.set(center.centerX - secondaryTextWidth,
                center.centerY + dpToPixels(40f),
                center.centerX + secondaryTextWidth,
                center.centerY + secondaryTextHeight);
        secondaryLayout = new StaticLayout(secondaryText,
                secondaryTextPaint,
                Math.max(0, (int) secondaryTextBounds.width()),
                Layout.Alignment.ALIGN_CENTER,
                1,
                0,
                false);

        setMeasuredDimension(width, height);
    }
}
