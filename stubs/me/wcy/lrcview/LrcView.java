// Stand-in for LrcView (me.wcy.lrcview, not served here): shows the lines of LRC lyrics, the line of the
// playing time highlighted and scrolled to the middle.
package me.wcy.lrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.BufferedSource;
import okio.Okio;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)]");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private List<Line> lines = new ArrayList<>();
    private int current;
    private float offset;
    private ValueAnimator animator;

    public LrcView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes the attributes only to View, so the text size and colours stay fixed;
     * LrcView reads them from its own XML attributes.
     */
    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        rowHeight = paint.getFontSpacing() * 1.6f;
    }

    /** Shows the lyrics of this LRC text from its first line. */
    public void loadLrc(String lrcText) {
        setLines(parse(lrcText, null));
    }

    /** Reads the lyrics from mainFile, with the lines of secondFile (a translation, may be null) under them. */
    public static void loadLrc(LrcView view, File mainFile, File secondFile) {
        try {
            List<Line> parsed = parse(read(mainFile), secondFile == null ? null : read(secondFile));
            view.post(() -> view.setLines(parsed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String read(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        }
    }

    /** Moves the highlight to the last line that starts at or before time (ms). */
    public void updateTime(long time) {
        int index = 0;
        for (int i = 0; i < lines.size() && lines.get(i).time <= time; i++) {
            index = i;
        }
        if (index == current) {
            return;
        }
        current = index;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, top(index));
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void setLines(List<Line> parsed) {
        if (animator != null) {
            animator.cancel();
        }
        lines = parsed;
        current = 0;
        offset = 0;
        invalidate();
    }

    private float top(int index) {
        float y = 0;
        for (int i = 0; i < index; i++) {
            y += lines.get(i).rows.length * rowHeight;
        }
        return y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no lines this stub draws nothing and does not wrap long lines, while LrcView shows
        // a label when it has no lyrics.
        float y = getHeight() / 2f - offset;
        for (int i = 0; i < lines.size(); i++) {
            paint.setColor(i == current ? Color.WHITE : 0x99CCCCCC);
            for (String row : lines.get(i).rows) {
                if (y > -rowHeight && y < getHeight() + rowHeight) {
                    canvas.drawText(row, getWidth() / 2f, y, paint);
                }
                y += rowHeight;
            }
        }
    }

    /** Lines of the text sorted by time; a line with several time tags appears once per tag. */
    private static List<Line> parse(String main, String second) {
        Map<Long, String> translations = new HashMap<>();
        for (Line line : lines(second)) {
            translations.put(line.time, line.rows[0]);
        }
        List<Line> result = new ArrayList<>();
        for (Line line : lines(main)) {
            String translation = translations.get(line.time);
            result.add(translation == null ? line : new Line(line.time, line.rows[0], translation));
        }
        return result;
    }

    private static List<Line> lines(String text) {
        List<Line> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        for (String raw : text.split("\\r?\\n")) {
            Matcher matcher = TIME.matcher(raw);
            int end = 0;
            List<Long> times = new ArrayList<>();
            while (matcher.find() && matcher.start() == end) {
                times.add(Long.parseLong(matcher.group(1)) * 60000 + (long) (Double.parseDouble(matcher.group(2)) * 1000));
                end = matcher.end();
            }
            String words = raw.substring(end).trim();
            for (long time : times) {
                result.add(new Line(time, words));
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(a.time, b.time));
        return result;
    }

    private static final class Line {
        final long time;
        final String[] rows;

        Line(long time, String... rows) {
            this.time = time;
            this.rows = rows;
        }
    }
}
