// Stand-in for the PDF view library, which no registry here serves and which renders with
// native code. It renders nothing: load() counts the pages of the asset and reports the
// default page and that count to the listener, and the view shows them as plain text.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
	private String asset;
	private int page = 1;
	private int pageCount;
	private OnPageChangeListener listener;
	private final Paint paint = new Paint();

	public PDFView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(48);
	}

	public PDFView fromAsset(String asset) {
		this.asset = asset;
		return this;
	}

	public PDFView defaultPage(int page) {
		this.page = page;
		return this;
	}

	public PDFView onPageChange(OnPageChangeListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * The argument is ignored in this stub; in the library, true makes pages swipe vertically.
	 */
	public PDFView swipeVertical(boolean vertical) {
		return this;
	}

	public void load() {
		try (InputStream in = getContext().getAssets().open(asset)) {
			Matcher m = PAGE.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
			pageCount = 0;
			while (m.find()) {
				pageCount++;
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		listener.onPageChanged(page, pageCount);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText(page + " / " + pageCount, 48, 96, paint);
	}
}
