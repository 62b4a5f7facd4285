/*
 * Holds typed references to the views of the fragment_message layout so callers can reach them
 * through fields instead of repeated id lookups. The inflate methods build the view tree from
 * R.layout.fragment_message and hand its root to bind. bind finds 39 child views by id and passes
 * them, with the root cast to RelativeLayout, to the private constructor. Every field is final and
 * set once, so one binding always refers to one inflated tree. bind throws NullPointerException
 * naming the first id it cannot find, so no instance is ever built with a null field.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.MaxHeightRecyclerView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot; bind casts the
   * incoming root to RelativeLayout, so a layout whose root is another class fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once constructed, because bind calls the
   * constructor only after each lookup has returned a view; callers can use them without null
   * checks.
   */
  @NonNull
  public final EditText addFavoriteEd;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout collectionRel;

  @NonNull
  public final Button createBack;

  @NonNull
  public final ImageView createClose;

  @NonNull
  public final Button createColl;

  @NonNull
  public final LinearLayout createCollMenu;

  @NonNull
  public final TextView createFinish;

  @NonNull
  public final LinearLayout licenseClick;

  @NonNull
  public final ListView lvSelect;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final LinearLayout mainClick;

  @NonNull
  public final LinearLayout meClick;

  @NonNull
  public final ImageView screenClose;

  @NonNull
  public final TextView screenFinish;

  @NonNull
  public final Button screenInto;

  /**
   * Declared as plain View, so any view class carrying the screen_line id satisfies it and the
   * assignment in bind can never fail on type.
   */
  @NonNull
  public final View screenLine;

  @NonNull
  public final RelativeLayout screenList;

  @NonNull
  public final LinearLayout screenMenu;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final AutoCompleteTextView searchEd;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView selectCollectClose;

  /**
   * A project widget class, so the view with id select_recycler must be that class or a subclass;
   * the generic result of findChildViewById is cast to the declared type at the assignment in
   * bind, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final MaxHeightRecyclerView selectRecycler;

  @NonNull
  public final ImageView showAirArrow;

  @NonNull
  public final TextView showAirTv;

  @NonNull
  public final ImageView showTypeArrow;

  @NonNull
  public final TextView showTypeTv;

  @NonNull
  public final Spinner spinnerAir;

  @NonNull
  public final ImageView sumIcon;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout tableRl;

  @NonNull
  public final TextView typeBack;

  @NonNull
  public final ImageView typeClose;

  @NonNull
  public final Button typeFinish;

  @NonNull
  public final LinearLayout typeMenu;

  @NonNull
  public final TextView videoCategory;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull EditText addFavoriteEd,
      @NonNull ImageView backBtn, @NonNull RelativeLayout collectionRel, @NonNull Button createBack,
      @NonNull ImageView createClose, @NonNull Button createColl,
      @NonNull LinearLayout createCollMenu, @NonNull TextView createFinish,
      @NonNull LinearLayout licenseClick, @NonNull ListView lvSelect,
      @NonNull LinearLayout mBottomLayout, @NonNull LinearLayout mainClick,
      @NonNull LinearLayout meClick, @NonNull ImageView screenClose,
      @NonNull TextView screenFinish, @NonNull Button screenInto, @NonNull View screenLine,
      @NonNull RelativeLayout screenList, @NonNull LinearLayout screenMenu,
      @NonNull TextView screenTitle, @NonNull TextView searchBtn,
      @NonNull AutoCompleteTextView searchEd, @NonNull ImageView searchIcon,
      @NonNull ImageView selectCollectClose, @NonNull MaxHeightRecyclerView selectRecycler,
      @NonNull ImageView showAirArrow, @NonNull TextView showAirTv,
      @NonNull ImageView showTypeArrow, @NonNull TextView showTypeTv,
      @NonNull Spinner spinnerAir, @NonNull ImageView sumIcon, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout tableRl, @NonNull TextView typeBack, @NonNull ImageView typeClose,
      @NonNull Button typeFinish, @NonNull LinearLayout typeMenu,
      @NonNull TextView videoCategory, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addFavoriteEd = addFavoriteEd;
    this.backBtn = backBtn;
    this.collectionRel = collectionRel;
    this.createBack = createBack;
    this.createClose = createClose;
    this.createColl = createColl;
    this.createCollMenu = createCollMenu;
    this.createFinish = createFinish;
    this.licenseClick = licenseClick;
    this.lvSelect = lvSelect;
    this.mBottomLayout = mBottomLayout;
    this.mainClick = mainClick;
    this.meClick = meClick;
    this.screenClose = screenClose;
    this.screenFinish = screenFinish;
    this.screenInto = screenInto;
    this.screenLine = screenLine;
    this.screenList = screenList;
    this.screenMenu = screenMenu;
    this.screenTitle = screenTitle;
    this.searchBtn = searchBtn;
    this.searchEd = searchEd;
    this.searchIcon = searchIcon;
    this.selectCollectClose = selectCollectClose;
    this.selectRecycler = selectRecycler;
    this.showAirArrow = showAirArrow;
    this.showAirTv = showAirTv;
    this.showTypeArrow = showTypeArrow;
    this.showTypeTv = showTypeTv;
    this.spinnerAir = spinnerAir;
    this.sumIcon = sumIcon;
    this.tablayout = tablayout;
    this.tableRl = tableRl;
    this.typeBack = typeBack;
    this.typeClose = typeClose;
    this.typeFinish = typeFinish;
    this.typeMenu = typeMenu;
    this.videoCategory = videoCategory;
    this.viewpager = viewpager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from its XML
   * attributes, and nothing is attached.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from its XML; attachToParent
   * true needs a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself rather than
    // parent, which is the view bind needs; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs; if bind then throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere, as long as the root is a RelativeLayout
   * and its subtree has every required id. Example: if both search_ed and type_menu are missing,
   * the error names search_ed, because lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id is set just before each lookup, so after a break it holds exactly the id that failed; the
    // labeled block gives all 39 checks one shared throw site.
    missingId: {
      id = R.id.add_favorite_ed;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      EditText addFavoriteEd = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteEd == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collection_rel;
      RelativeLayout collectionRel = ViewBindings.findChildViewById(rootView, id);
      if (collectionRel == null) {
        break missingId;
      }

      id = R.id.create_back;
      Button createBack = ViewBindings.findChildViewById(rootView, id);
      if (createBack == null) {
        break missingId;
      }

      id = R.id.create_close;
      ImageView createClose = ViewBindings.findChildViewById(rootView, id);
      if (createClose == null) {
        break missingId;
      }

      id = R.id.create_coll;
      Button createColl = ViewBindings.findChildViewById(rootView, id);
      if (createColl == null) {
        break missingId;
      }

      id = R.id.create_coll_menu;
      LinearLayout createCollMenu = ViewBindings.findChildViewById(rootView, id);
      if (createCollMenu == null) {
        break missingId;
      }

      id = R.id.create_finish;
      TextView createFinish = ViewBindings.findChildViewById(rootView, id);
      if (createFinish == null) {
        break missingId;
      }

      id = R.id.license_click;
      LinearLayout licenseClick = ViewBindings.findChildViewById(rootView, id);
      if (licenseClick == null) {
        break missingId;
      }

      id = R.id.lv_select;
      ListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.main_click;
      LinearLayout mainClick = ViewBindings.findChildViewById(rootView, id);
      if (mainClick == null) {
        break missingId;
      }

      id = R.id.me_click;
      LinearLayout meClick = ViewBindings.findChildViewById(rootView, id);
      if (meClick == null) {
        break missingId;
      }

      id = R.id.screen_close;
      ImageView screenClose = ViewBindings.findChildViewById(rootView, id);
      if (screenClose == null) {
        break missingId;
      }

      id = R.id.screen_finish;
      TextView screenFinish = ViewBindings.findChildViewById(rootView, id);
      if (screenFinish == null) {
        break missingId;
      }

      id = R.id.screen_into;
      Button screenInto = ViewBindings.findChildViewById(rootView, id);
      if (screenInto == null) {
        break missingId;
      }

      id = R.id.screen_line;
      View screenLine = ViewBindings.findChildViewById(rootView, id);
      if (screenLine == null) {
        break missingId;
      }

      id = R.id.screen_list;
      RelativeLayout screenList = ViewBindings.findChildViewById(rootView, id);
      if (screenList == null) {
        break missingId;
      }

      id = R.id.screen_menu;
      LinearLayout screenMenu = ViewBindings.findChildViewById(rootView, id);
      if (screenMenu == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ed;
      AutoCompleteTextView searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.select_collect_close;
      ImageView selectCollectClose = ViewBindings.findChildViewById(rootView, id);
      if (selectCollectClose == null) {
        break missingId;
      }

      id = R.id.select_recycler;
      MaxHeightRecyclerView selectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectRecycler == null) {
        break missingId;
      }

      id = R.id.show_air_arrow;
      ImageView showAirArrow = ViewBindings.findChildViewById(rootView, id);
      if (showAirArrow == null) {
        break missingId;
      }

      id = R.id.show_air_tv;
      TextView showAirTv = ViewBindings.findChildViewById(rootView, id);
      if (showAirTv == null) {
        break missingId;
      }

      id = R.id.show_type_arrow;
      ImageView showTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (showTypeArrow == null) {
        break missingId;
      }

      id = R.id.show_type_tv;
      TextView showTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTypeTv == null) {
        break missingId;
      }

      id = R.id.spinner_air;
      Spinner spinnerAir = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAir == null) {
        break missingId;
      }

      id = R.id.sum_icon;
      ImageView sumIcon = ViewBindings.findChildViewById(rootView, id);
      if (sumIcon == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.table_rl;
      RelativeLayout tableRl = ViewBindings.findChildViewById(rootView, id);
      if (tableRl == null) {
        break missingId;
      }

      id = R.id.type_back;
      TextView typeBack = ViewBindings.findChildViewById(rootView, id);
      if (typeBack == null) {
        break missingId;
      }

      id = R.id.type_close;
      ImageView typeClose = ViewBindings.findChildViewById(rootView, id);
      if (typeClose == null) {
        break missingId;
      }

      id = R.id.type_finish;
      Button typeFinish = ViewBindings.findChildViewById(rootView, id);
      if (typeFinish == null) {
        break missingId;
      }

      id = R.id.type_menu;
      LinearLayout typeMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeMenu == null) {
        break missingId;
      }

      id = R.id.video_category;
      TextView videoCategory = ViewBindings.findChildViewById(rootView, id);
      if (videoCategory == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast here also requires the
      // layout root to be a RelativeLayout.
      return new FragmentMessageBinding((RelativeLayout) rootView, addFavoriteEd, backBtn,
          collectionRel, createBack, createClose, createColl, createCollMenu, createFinish,
          licenseClick, lvSelect, mBottomLayout, mainClick, meClick, screenClose, screenFinish,
          screenInto, screenLine, screenList, screenMenu, screenTitle, searchBtn, searchEd,
          searchIcon, selectCollectClose, selectRecycler, showAirArrow, showAirTv, showTypeArrow,
          showTypeTv, spinnerAir, sumIcon, tablayout, tableRl, typeBack, typeClose, typeFinish,
          typeMenu, videoCategory, viewpager);
    }
    // Turns the numeric id into its resource name, for example
    // com.cyvebex.wrjtrainingexamination:id/back_btn when back_btn is missing, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and any inflate that called it; no binding object is created for a
    // tree with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
