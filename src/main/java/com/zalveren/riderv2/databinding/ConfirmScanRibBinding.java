/*
 * Binds the scan-confirmation screen, whose root must be a ConfirmScanView, to a nav container and
 * a code scanner view. bind resolves the nav view first and converts it into a
 * ConfirmScanRibNavBinding, then finds the scanner by id. It throws NullPointerException with the
 * resource name of the first missing id.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanView;

public final class ConfirmScanRibBinding {
  @NonNull
  private final ConfirmScanView rootView;

  @NonNull
  public final ConfirmScanRibNavBinding navBinding;

  @NonNull
  public final CodeScannerView scannerView;

  private ConfirmScanRibBinding(@NonNull ConfirmScanView rootView,
      @NonNull ConfirmScanRibNavBinding navBinding, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.navBinding = navBinding;
    this.scannerView = scannerView;
  }

  @NonNull
  public static ConfirmScanRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // This runs before the scanner lookup, so a missing close button inside nav is reported even
      // if scanner_view is also absent.
      ConfirmScanRibNavBinding navBinding = ConfirmScanRibNavBinding.bind(navView);

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ConfirmScanRibBinding((ConfirmScanView) rootView, navBinding, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
