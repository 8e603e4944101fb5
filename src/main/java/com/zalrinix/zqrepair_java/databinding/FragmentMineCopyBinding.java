/*
 * Holds typed references to the views of the fragment_mine_copy layout so callers reach them
 * without repeated id lookups. Either inflate method inflates the layout and hands the resulting
 * tree to bind. bind finds each required view by id under the root and passes them all to the
 * private constructor. An absent view ends binding with a NullPointerException naming its id. The
 * root must be a RelativeLayout, and it fills both rootView and fragmentMineMaxLayout. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.zalrinix.zqrepair_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.view.widget.ImageViewPlus;

/**
 * Instances come only from bind, since the constructor is private, so every reference field is
 * non-null once an object is returned.
 */
public final class FragmentMineCopyBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; it is the same object as
   * fragmentMineMaxLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView fragmentMineHeadImg;

  @NonNull
  public final RelativeLayout fragmentMineHeadLayout;

  @NonNull
  public final ImageViewPlus fragmentMineHeadLoginYes;

  @NonNull
  public final TextView fragmentMineId;

  @NonNull
  public final TextView fragmentMineLayoutBtn;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it holds the same
   * reference as rootView.
   */
  @NonNull
  public final RelativeLayout fragmentMineMaxLayout;

  @NonNull
  public final TextView fragmentMineName;

  @NonNull
  public final TextView fragmentMineThePeriodOfValidityContent;

  @NonNull
  public final TextView fragmentMineThePeriodOfValiditySubtitle;

  @NonNull
  public final TextView fragmentMineThePeriodOfValidityText;

  @NonNull
  public final RelativeLayout mineAboutusLayout;

  @NonNull
  public final ImageView mineAboutusLayoutImg;

  /**
   * Typed as a RelativeLayout, so callers get a container here and must look inside it for any
   * image.
   */
  @NonNull
  public final RelativeLayout mineBannerImg;

  @NonNull
  public final ImageView mineBannerTitleImg;

  @NonNull
  public final TextView mineClearCountTv;

  @NonNull
  public final RelativeLayout mineClearLayout;

  @NonNull
  public final RelativeLayout mineCustomerServiceLayout;

  @NonNull
  public final ImageView mineCustomerServiceLayoutImg;

  @NonNull
  public final RelativeLayout mineHeadLayout;

  @NonNull
  public final RelativeLayout mineOpinionLayout;

  @NonNull
  public final ImageView mineOpinionLayoutImg;

  /**
   * The only LinearLayout among the bound views; if the layout declares this id with another view
   * type, the assignment in bind fails with a ClassCastException at run time.
   */
  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final RelativeLayout minePrivacyPolicyLayout;

  @NonNull
  public final ImageView minePrivacyPolicyLayoutImg;

  @NonNull
  public final RelativeLayout mineServiceAgreementLayout;

  @NonNull
  public final ImageView mineServiceAgreementLayoutImg;

  @NonNull
  public final RelativeLayout mineSignOutLayout;

  @NonNull
  public final ImageView mineSignOutLayoutImg;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee rests on bind having
   * rejected every missing view first. The argument order must match the list bind passes. Many
   * neighbouring parameters share a type, so a swap would still compile.
   */
  private FragmentMineCopyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearImg,
      @NonNull ImageView fragmentMineHeadImg, @NonNull RelativeLayout fragmentMineHeadLayout,
      @NonNull ImageViewPlus fragmentMineHeadLoginYes, @NonNull TextView fragmentMineId,
      @NonNull TextView fragmentMineLayoutBtn, @NonNull RelativeLayout fragmentMineMaxLayout,
      @NonNull TextView fragmentMineName, @NonNull TextView fragmentMineThePeriodOfValidityContent,
      @NonNull TextView fragmentMineThePeriodOfValiditySubtitle,
      @NonNull TextView fragmentMineThePeriodOfValidityText,
      @NonNull RelativeLayout mineAboutusLayout, @NonNull ImageView mineAboutusLayoutImg,
      @NonNull RelativeLayout mineBannerImg, @NonNull ImageView mineBannerTitleImg,
      @NonNull TextView mineClearCountTv, @NonNull RelativeLayout mineClearLayout,
      @NonNull RelativeLayout mineCustomerServiceLayout,
      @NonNull ImageView mineCustomerServiceLayoutImg, @NonNull RelativeLayout mineHeadLayout,
      @NonNull RelativeLayout mineOpinionLayout, @NonNull ImageView mineOpinionLayoutImg,
      @NonNull LinearLayout minePraiseLayout, @NonNull RelativeLayout minePrivacyPolicyLayout,
      @NonNull ImageView minePrivacyPolicyLayoutImg,
      @NonNull RelativeLayout mineServiceAgreementLayout,
      @NonNull ImageView mineServiceAgreementLayoutImg, @NonNull RelativeLayout mineSignOutLayout,
      @NonNull ImageView mineSignOutLayoutImg) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.fragmentMineHeadImg = fragmentMineHeadImg;
    this.fragmentMineHeadLayout = fragmentMineHeadLayout;
    this.fragmentMineHeadLoginYes = fragmentMineHeadLoginYes;
    this.fragmentMineId = fragmentMineId;
    this.fragmentMineLayoutBtn = fragmentMineLayoutBtn;
    this.fragmentMineMaxLayout = fragmentMineMaxLayout;
    this.fragmentMineName = fragmentMineName;
    this.fragmentMineThePeriodOfValidityContent = fragmentMineThePeriodOfValidityContent;
    this.fragmentMineThePeriodOfValiditySubtitle = fragmentMineThePeriodOfValiditySubtitle;
    this.fragmentMineThePeriodOfValidityText = fragmentMineThePeriodOfValidityText;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineAboutusLayoutImg = mineAboutusLayoutImg;
    this.mineBannerImg = mineBannerImg;
    this.mineBannerTitleImg = mineBannerTitleImg;
    this.mineClearCountTv = mineClearCountTv;
    this.mineClearLayout = mineClearLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineCustomerServiceLayoutImg = mineCustomerServiceLayoutImg;
    this.mineHeadLayout = mineHeadLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.mineOpinionLayoutImg = mineOpinionLayoutImg;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.minePrivacyPolicyLayoutImg = minePrivacyPolicyLayoutImg;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineServiceAgreementLayoutImg = mineServiceAgreementLayoutImg;
    this.mineSignOutLayout = mineSignOutLayout;
    this.mineSignOutLayoutImg = mineSignOutLayoutImg;
  }

  /**
   * Returns the RelativeLayout that was inflated or passed to bind, the top view of the bound
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentMineCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. The inflater can still use parent for
   * the root's layout parameters, while bind gets the layout's own root; inflating with true would
   * return parent instead. When attachToParent is true, parent must be non-null, as addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentMineCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_copy, parent, false);
    // The view is added before binding, so if bind then throws, it stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every required id, not
   * only one built by inflate. Lookups run in field order and stop at the first miss. For example,
   * with clear_img present and fragment_mine_head_img absent, the second check breaks out and the
   * exception names fragment_mine_head_img; later ids are never reached.
   */
  @NonNull
  public static FragmentMineCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step stores the id in id before looking it up. The code after the block relies on
      // this to report the right name.
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_img;
      ImageView fragmentMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_layout;
      RelativeLayout fragmentMineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_loginYes;
      ImageViewPlus fragmentMineHeadLoginYes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadLoginYes == null) {
        break missingId;
      }

      id = R.id.fragment_mine_id;
      TextView fragmentMineId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineId == null) {
        break missingId;
      }

      id = R.id.fragment_mine_layout_btn;
      TextView fragmentMineLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineLayoutBtn == null) {
        break missingId;
      }

      // The root counts as this view, so no lookup or null check applies. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout fragmentMineMaxLayout = (RelativeLayout) rootView;

      id = R.id.fragment_mine_name;
      TextView fragmentMineName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_content;
      TextView fragmentMineThePeriodOfValidityContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValidityContent == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_subtitle;
      TextView fragmentMineThePeriodOfValiditySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValiditySubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_mine_the_period_of_validity_text;
      TextView fragmentMineThePeriodOfValidityText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineThePeriodOfValidityText == null) {
        break missingId;
      }

      id = R.id.mine_aboutus_layout;
      RelativeLayout mineAboutusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusLayout == null) {
        break missingId;
      }

      id = R.id.mine_aboutus_layout_img;
      ImageView mineAboutusLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusLayoutImg == null) {
        break missingId;
      }

      id = R.id.mine_banner_img;
      RelativeLayout mineBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mineBannerImg == null) {
        break missingId;
      }

      id = R.id.mine_banner_title_img;
      ImageView mineBannerTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (mineBannerTitleImg == null) {
        break missingId;
      }

      id = R.id.mine_clear_countTv;
      TextView mineClearCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineClearCountTv == null) {
        break missingId;
      }

      id = R.id.mine_clear_layout;
      RelativeLayout mineClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineClearLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      RelativeLayout mineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout_img;
      ImageView mineCustomerServiceLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayoutImg == null) {
        break missingId;
      }

      id = R.id.mine_head_layout;
      RelativeLayout mineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      RelativeLayout mineOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout_img;
      ImageView mineOpinionLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayoutImg == null) {
        break missingId;
      }

      id = R.id.mine_praise_layout;
      LinearLayout minePraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePraiseLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout;
      RelativeLayout minePrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout_img;
      ImageView minePrivacyPolicyLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyLayoutImg == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      RelativeLayout mineServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout_img;
      ImageView mineServiceAgreementLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayoutImg == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      RelativeLayout mineSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout_img;
      ImageView mineSignOutLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayoutImg == null) {
        break missingId;
      }

      // Reached only after all 28 lookups found their views; the root is passed twice, as rootView
      // and as fragmentMineMaxLayout.
      return new FragmentMineCopyBinding((RelativeLayout) rootView, clearImg, fragmentMineHeadImg,
          fragmentMineHeadLayout, fragmentMineHeadLoginYes, fragmentMineId, fragmentMineLayoutBtn,
          fragmentMineMaxLayout, fragmentMineName, fragmentMineThePeriodOfValidityContent,
          fragmentMineThePeriodOfValiditySubtitle, fragmentMineThePeriodOfValidityText,
          mineAboutusLayout, mineAboutusLayoutImg, mineBannerImg, mineBannerTitleImg,
          mineClearCountTv, mineClearLayout, mineCustomerServiceLayout, mineCustomerServiceLayoutImg,
          mineHeadLayout, mineOpinionLayout, mineOpinionLayoutImg, minePraiseLayout,
          minePrivacyPolicyLayout, minePrivacyPolicyLayoutImg, mineServiceAgreementLayout,
          mineServiceAgreementLayoutImg, mineSignOutLayout, mineSignOutLayoutImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a bare number. If these resources do not know the id, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an absent
    // view. Layouts that omit any of these ids cannot be bound through this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
