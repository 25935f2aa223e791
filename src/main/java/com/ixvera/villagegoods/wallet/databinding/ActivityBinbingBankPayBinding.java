/*
 * Holds the views of the bank-card binding form: a LinearLayout root with four EditTexts for name,
 * card number, bank and opening branch. inflate inflates the layout unattached, optionally adds it
 * to the parent itself, and hands it to bind. bind looks up each view by id and throws as soon as
 * one is absent.
 */
package com.ixvera.villagegoods.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.villagegoods.wallet.R;

/**
 * Binding for activity_binbing_bank_pay.
 */
public final class ActivityBinbingBankPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etOpeningBank;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBinbingBankPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etBankCard, @NonNull EditText etBankName, @NonNull EditText etOpeningBank) {
    this.rootView = rootView;
    this.etName = etName;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etOpeningBank = etOpeningBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinbingBankPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinbingBankPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_binbing_bank_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinbingBankPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view, and no later views
    // are looked up.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_opening_bank;
      EditText etOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningBank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBinbingBankPayBinding((LinearLayout) rootView, etName, etBankCard, etBankName, etOpeningBank);
    }
    // The resource name turns the numeric id into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
