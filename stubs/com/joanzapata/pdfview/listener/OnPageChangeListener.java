// Stand-in for the PDF view library's page listener, which no registry here serves.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {

	/** page counts from 1. */
	void onPageChanged(int page, int pageCount);
}
