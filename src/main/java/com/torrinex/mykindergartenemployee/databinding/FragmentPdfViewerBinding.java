/*
 * Base binding for the PDF viewer screen: holds the PDF view, progress bar and toolbar handed in
 * by a subclass, plus the view model field.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.torrinex.mykindergartenemployee.ui.attachments.PdfViewerViewModel;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
  public final PDFView pdfView;

  public final ProgressBar progressBar;

  public PdfViewerViewModel mViewModel;

  public final Toolbar toolbar;

  public FragmentPdfViewerBinding(Object bindingComponent, View root, PDFView pdfView,
      ProgressBar progressBar, Toolbar toolbar) {
    // One local observable slot, used for the loading LiveData.
    super(bindingComponent, root, 1);
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

}
