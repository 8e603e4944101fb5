/*
 * Binds the activity_subscription layout to typed fields: nine child views looked up by id, plus
 * reLayout, which is the root view itself. Both inflate overloads end in bind. bind looks up each
 * child in order and stops at the first absent one with a NullPointerException naming its id.
 * Otherwise bind hands everything to the private constructor. getRoot and reLayout return the same
 * object.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.AutoPollRecyclerView;
import com.zalrinix.zqrepair_java.view.widget.RadiusImageView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySubscriptionBuyTitle;

  @NonNull
  public final RelativeLayout activitySubscriptionContentMonth;

  @NonNull
  public final RelativeLayout activitySubscriptionContentYear;

  @NonNull
  public final ImageView activitySubscriptionMonthImg;

  @NonNull
  public final AutoPollRecyclerView activitySubscriptionRecycler;

  @NonNull
  public final ImageView activitySubscriptionYearsImg;

  /**
   * Same object as rootView, so two fields name one view; the constructor receives it twice, once
   * as the root and once under this name.
   */
  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final ImageView returnSubscriptionImg;

  @NonNull
  public final Button subscriptionBottomBtn;

  @NonNull
  public final RadiusImageView subscriptionTopImg;

  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySubscriptionBuyTitle,
      @NonNull RelativeLayout activitySubscriptionContentMonth,
      @NonNull RelativeLayout activitySubscriptionContentYear,
      @NonNull ImageView activitySubscriptionMonthImg,
      @NonNull AutoPollRecyclerView activitySubscriptionRecycler,
      @NonNull ImageView activitySubscriptionYearsImg, @NonNull RelativeLayout reLayout,
      @NonNull ImageView returnSubscriptionImg, @NonNull Button subscriptionBottomBtn,
      @NonNull RadiusImageView subscriptionTopImg) {
    this.rootView = rootView;
    this.activitySubscriptionBuyTitle = activitySubscriptionBuyTitle;
    this.activitySubscriptionContentMonth = activitySubscriptionContentMonth;
    this.activitySubscriptionContentYear = activitySubscriptionContentYear;
    this.activitySubscriptionMonthImg = activitySubscriptionMonthImg;
    this.activitySubscriptionRecycler = activitySubscriptionRecycler;
    this.activitySubscriptionYearsImg = activitySubscriptionYearsImg;
    this.reLayout = reLayout;
    this.returnSubscriptionImg = returnSubscriptionImg;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.subscriptionTopImg = subscriptionTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand; parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the first missing view in lookup order. Example: if the title and both
    // content containers are present but month_img is absent, id is
    // R.id.activity_subscription_month_img, and the recycler and later views are never searched.
    missingId: {
      id = R.id.activity_subscription_buy_title;
      TextView activitySubscriptionBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionBuyTitle == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_month;
      RelativeLayout activitySubscriptionContentMonth = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentMonth == null) {
        break missingId;
      }

      id = R.id.activity_subscription_content_year;
      RelativeLayout activitySubscriptionContentYear = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionContentYear == null) {
        break missingId;
      }

      id = R.id.activity_subscription_month_img;
      ImageView activitySubscriptionMonthImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionMonthImg == null) {
        break missingId;
      }

      id = R.id.activity_subscription_recycler;
      AutoPollRecyclerView activitySubscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.activity_subscription_years_img;
      ImageView activitySubscriptionYearsImg = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionYearsImg == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as reLayout. This cast throws a ClassCastException
      // if the root is not a RelativeLayout, and it does so before the remaining three lookups
      // run.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      id = R.id.return_subscription_img;
      ImageView returnSubscriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (returnSubscriptionImg == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      Button subscriptionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.subscription_top_img;
      // The view under this id must be a RadiusImageView; a plain ImageView with this id fails the
      // cast instead of being reported as missing.
      RadiusImageView subscriptionTopImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTopImg == null) {
        break missingId;
      }

      // The first two RelativeLayout arguments are the same reference, rootView cast again and
      // reLayout.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView,
          activitySubscriptionBuyTitle, activitySubscriptionContentMonth,
          activitySubscriptionContentYear, activitySubscriptionMonthImg,
          activitySubscriptionRecycler, activitySubscriptionYearsImg, reLayout,
          returnSubscriptionImg, subscriptionBottomBtn, subscriptionTopImg);
    }
    // Builds the exception message from the resource name of the id held at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
