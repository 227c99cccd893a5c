/*
 * Fills one interest row from an InterestEntity.DataBean.ListBean: store logo, name and address,
 * an article image, and up to three products with a picture, a name and two price strings. Setting
 * the item or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and reads the item once. It works
 * out every view value before writing any of them. The article type decides which of three blocks
 * is visible, and the product list length decides how many product slots get real values.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.common.CommonBindingAdapter;
import com.quatalio.trilateralshop.entity.InterestEntity;

import java.util.List;

public class ItemInterestBindingImpl extends ItemInterestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the two views without binding expressions are listed here. Slots 1 to 19 are found
    // through the tags the layout gives bound views, and slot 0 is the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_interest_text, 20);
    sViewsWithIds.put(R.id.tv_interest_content, 21);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;

  public ItemInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 22 slots, 0 to 21, and the highest slot is tv_interest_content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ItemInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot its view got in mapBindings, not the parameter order. For
    // example, slot 18 is the article image and slot 1 the store logo.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[20]
        );
    // Bound views have their lookup tags cleared once mapped. tvInterestContent and vInterestText
    // are skipped because they were found by id and carry no such tag.
    this.clInterestProduct.setTag(null);
    this.ivInterestImage.setTag(null);
    this.ivPro1Pic.setTag(null);
    this.ivPro2Pic.setTag(null);
    this.ivPro3Pic.setTag(null);
    this.ivStoreImage.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView19 is the block shown only for article type 3. It has no public field, so this
    // class keeps its own reference.
    this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
    this.mboundView19.setTag(null);
    this.tvInterest.setTag(null);
    this.tvPro1DiscountPrice.setTag(null);
    this.tvPro1Name.setTag(null);
    this.tvPro1Price.setTag(null);
    this.tvPro2DiscountPrice.setTag(null);
    this.tvPro2Name.setTag(null);
    this.tvPro2Price.setTag(null);
    this.tvPro3DiscountPrice.setTag(null);
    this.tvPro3Name.setTag(null);
    this.tvPro3Price.setTag(null);
    this.tvStoreAddress.setTag(null);
    this.tvStoreName.setTag(null);
    setRootTag(root);
    // Sets the full dirty state, so the first executeBindings writes every view even with no item.
    // A null item gives type 0, which hides all three content blocks, sets null store texts and
    // writes empty strings into every product slot.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for the constant tvInterest bindings. executeBindings also tests 0x3 for
        // every item-driven view, so this one bit refreshes the whole row.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a rebind is pending. executeBindings clears all of them at the
        // start of its pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the property id of interestItem, the same id sent by notifyPropertyChanged below. Any
    // other id returns false, which tells callers this layout has no such variable.
    if (3 == variableId) {
      // A non-null value of another type under this id throws ClassCastException at the cast.
      setInterestItem((InterestEntity.DataBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInterestItem(@Nullable InterestEntity.DataBean.ListBean InterestItem) {
    this.mInterestItem = InterestItem;
    synchronized(this) {
      // Only bit 0x1 is set, so an item change does not rewrite the tvInterest background, label
      // or color.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // requestRebind schedules executeBindings and does not run it here, so several sets in a row
    // can share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Its local field count is 0, so no observable field is watched and this always reports no
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together means a setInterestItem during this pass sets 0x1
        // again and triggers another pass, so the change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The item is read into a local once, so every value below comes from the same snapshot
        // even if the field is replaced meanwhile.
        InterestEntity.DataBean.ListBean interestItem = mInterestItem;
        List<InterestEntity.DataBean.ListBean.ProductBean> interestItemProduct = null;
        String interestItemArticleImages = null;
        String interestItemLogo = null;
        String interestItemStoreAddress = null;
        String interestItemStoreName = null;
        int interestItemArticleType = 0;
        boolean interestItemProductNotNull = false;
        boolean interestItemArticleType1 = false;
        boolean interestItemArticleType2 = false;
        boolean interestItemArticleType3 = false;
        int clInterestProductVisibility = 0;
        int ivInterestImageVisibility = 0;
        int mboundView19Visibility = 0;
        int interestItemProductSize = 0;
        boolean interestItemProductSizeAbove0 = false;
        boolean interestItemProductSizeAbove1 = false;
        boolean interestItemProductSizeAbove2 = false;
        boolean hasProduct0 = false;
        boolean hasProduct1 = false;
        boolean hasProduct2 = false;
        InterestEntity.DataBean.ListBean.ProductBean interestItemProduct0 = null;
        InterestEntity.DataBean.ListBean.ProductBean interestItemProduct1 = null;
        InterestEntity.DataBean.ListBean.ProductBean interestItemProduct2 = null;
        String interestItemProduct0Logo = null;
        String interestItemProduct0Name = null;
        String interestItemProduct0VipPrice = null;
        String interestItemProduct0Price = null;
        String interestItemProduct1Logo = null;
        String interestItemProduct1Name = null;
        String interestItemProduct1VipPrice = null;
        String interestItemProduct1Price = null;
        String interestItemProduct2Logo = null;
        String interestItemProduct2Name = null;
        String interestItemProduct2VipPrice = null;
        String interestItemProduct2Price = null;
        String pro1Logo = null;
        String pro1Name = null;
        String pro1VipPrice = null;
        String pro1Price = null;
        String pro2Logo = null;
        String pro2Name = null;
        String pro2VipPrice = null;
        String pro2Price = null;
        String pro3Logo = null;
        String pro3Name = null;
        String pro3VipPrice = null;
        String pro3Price = null;

        if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x800000000L;
        }
        // Bits above 0x3 are set only inside this method, on the local copy. Each one records
        // which side of a test was taken, so later blocks read only the fields that will be shown.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the type at 0 and every string null. That hides all three
                // content blocks and gives the store texts null.
                if (interestItem != null) {
                    // read interestItem.product
                    interestItemProduct = interestItem.getProduct();
                    // read interestItem.article_images
                    interestItemArticleImages = interestItem.getArticle_images();
                    // read interestItem.logo
                    interestItemLogo = interestItem.getLogo();
                    // read interestItem.store_address
                    interestItemStoreAddress = interestItem.getStore_address();
                    // read interestItem.article_type
                    interestItemArticleType = interestItem.getArticle_type();
                    // read interestItem.store_name
                    interestItemStoreName = interestItem.getStore_name();
                }


                interestItemProductNotNull = (interestItemProduct) != (null);
                interestItemArticleType1 = (interestItemArticleType) == (1);
                interestItemArticleType2 = (interestItemArticleType) == (2);
                interestItemArticleType3 = (interestItemArticleType) == (3);
            if((dirtyFlags& 0x3L) != 0) {
                // A non-null list marks the three size tests to run. A null list marks the other
                // side, which the size block below never tests, so size() is skipped.
                if(interestItemProductNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                // At most one of the three type tests can be true, so at most one of these is
                // visible: the product block (type 1), the article image (type 2) or mboundView19
                // (type 3). Any other type hides all three.
                if(interestItemArticleType1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                if(interestItemArticleType2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                if(interestItemArticleType3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read interestItem.article_type == 1 ? View.VISIBLE : View.GONE
                clInterestProductVisibility = ((interestItemArticleType1) ? (View.VISIBLE) : (View.GONE));
                // read interestItem.article_type == 2 ? View.VISIBLE : View.GONE
                ivInterestImageVisibility = ((interestItemArticleType2) ? (View.VISIBLE) : (View.GONE));
                // read interestItem.article_type == 3 ? View.VISIBLE : View.GONE
                mboundView19Visibility = ((interestItemArticleType3) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask holds only the bits set for a non-null list, so size() is called only when the
        // list exists.
        if ((dirtyFlags & 0x8000800200L) != 0) {


                if (interestItemProduct != null) {
                    // read interestItem.product.size()
                    interestItemProductSize = interestItemProduct.size();
                }
            if((dirtyFlags& 0x800000L) != 0) {
                // Example: a list of two products gives above0 and above1 true and above2 false.
                interestItemProductSizeAbove2 = (interestItemProductSize) > (2);
            }
            if((dirtyFlags& 0x8000000000L) != 0) {
                interestItemProductSizeAbove0 = (interestItemProductSize) > (0);
            }
            if((dirtyFlags& 0x200L) != 0) {
                interestItemProductSizeAbove1 = (interestItemProductSize) > (1);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a product slot is shown only when the list exists and is long enough
                hasProduct1 = ((interestItemProductNotNull) ? (interestItemProductSizeAbove1) : (false));
                hasProduct2 = ((interestItemProductNotNull) ? (interestItemProductSizeAbove2) : (false));
                hasProduct0 = ((interestItemProductNotNull) ? (interestItemProductSizeAbove0) : (false));
            // Each hasProduct result sets four bits, one each for logo, name, vip price and price.
            // Only the true side's bits are tested below, so a slot's product is read only when
            // the slot exists.
            if((dirtyFlags& 0x3L) != 0) {
                if(hasProduct1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                if(hasProduct2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                if(hasProduct0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // This mask is the four bits set when hasProduct0 is true, so index 0 is read only when
        // the list has at least one entry.
        if ((dirtyFlags & 0xa0200080L) != 0) {


                // If the element at this index is null, every value of the slot stays null, and
                // the views get null text and a null image path.
                if (interestItemProduct != null) {
                    // read interestItem.product[0]
                    interestItemProduct0 = getFromList(interestItemProduct, 0);
                }
                if ((dirtyFlags & 0x20000000L) != 0) {

                        if (interestItemProduct0 != null) {
                            // read interestItem.product[0].logo
                            interestItemProduct0Logo = interestItemProduct0.getLogo();
                        }
                }
                if ((dirtyFlags & 0x200000L) != 0) {

                        if (interestItemProduct0 != null) {
                            // read interestItem.product[0].product_name
                            interestItemProduct0Name = interestItemProduct0.getProduct_name();
                        }
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        if (interestItemProduct0 != null) {
                            // read interestItem.product[0].vip_price
                            interestItemProduct0VipPrice = interestItemProduct0.getVip_price();
                        }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {

                        if (interestItemProduct0 != null) {
                            // read interestItem.product[0].price
                            interestItemProduct0Price = interestItemProduct0.getPrice();
                        }
                }
        }
        // This mask is the four bits set when hasProduct2 is true, so index 2 is read only when
        // the list has more than two entries.
        if ((dirtyFlags & 0x200000a0800L) != 0) {


                if (interestItemProduct != null) {
                    // read interestItem.product[2]
                    interestItemProduct2 = getFromList(interestItemProduct, 2);
                }
                if ((dirtyFlags & 0x800L) != 0) {

                        if (interestItemProduct2 != null) {
                            // read interestItem.product[2].logo
                            interestItemProduct2Logo = interestItemProduct2.getLogo();
                        }
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {

                        if (interestItemProduct2 != null) {
                            // read interestItem.product[2].price
                            interestItemProduct2Price = interestItemProduct2.getPrice();
                        }
                }
                if ((dirtyFlags & 0x80000L) != 0) {

                        if (interestItemProduct2 != null) {
                            // read interestItem.product[2].vip_price
                            interestItemProduct2VipPrice = interestItemProduct2.getVip_price();
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {

                        if (interestItemProduct2 != null) {
                            // read interestItem.product[2].product_name
                            interestItemProduct2Name = interestItemProduct2.getProduct_name();
                        }
                }
        }
        // This mask is the four bits set when hasProduct1 is true, so index 1 is read only when
        // the list has more than one entry.
        if ((dirtyFlags & 0x82200008000L) != 0) {


                if (interestItemProduct != null) {
                    // read interestItem.product[1]
                    interestItemProduct1 = getFromList(interestItemProduct, 1);
                }
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (interestItemProduct1 != null) {
                            // read interestItem.product[1].logo
                            interestItemProduct1Logo = interestItemProduct1.getLogo();
                        }
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {

                        if (interestItemProduct1 != null) {
                            // read interestItem.product[1].vip_price
                            interestItemProduct1VipPrice = interestItemProduct1.getVip_price();
                        }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {

                        if (interestItemProduct1 != null) {
                            // read interestItem.product[1].product_name
                            interestItemProduct1Name = interestItemProduct1.getProduct_name();
                        }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {

                        if (interestItemProduct1 != null) {
                            // read interestItem.product[1].price
                            interestItemProduct1Price = interestItemProduct1.getPrice();
                        }
                }
        }
        // A missing slot gets empty strings instead of null. Example: a list of two products gives
        // real values to pro1 and pro2, while every pro3 value becomes "".
        if ((dirtyFlags & 0x3L) != 0) {

                // On screen, slot pro1 is list index 0, pro2 is index 1 and pro3 is index 2.
                pro1Logo = ((hasProduct0) ? (interestItemProduct0Logo) : (""));
                pro1Name = ((hasProduct0) ? (interestItemProduct0Name) : (""));
                pro1VipPrice = ((hasProduct0) ? (interestItemProduct0VipPrice) : (""));
                pro1Price = ((hasProduct0) ? (interestItemProduct0Price) : (""));
                pro2Logo = ((hasProduct1) ? (interestItemProduct1Logo) : (""));
                pro2Name = ((hasProduct1) ? (interestItemProduct1Name) : (""));
                pro2VipPrice = ((hasProduct1) ? (interestItemProduct1VipPrice) : (""));
                pro2Price = ((hasProduct1) ? (interestItemProduct1Price) : (""));
                pro3Logo = ((hasProduct2) ? (interestItemProduct2Logo) : (""));
                pro3Name = ((hasProduct2) ? (interestItemProduct2Name) : (""));
                pro3VipPrice = ((hasProduct2) ? (interestItemProduct2VipPrice) : (""));
                pro3Price = ((hasProduct2) ? (interestItemProduct2Price) : (""));
        }
        // All item-driven views are written together after every value is known. With bit 0x1 or
        // 0x2 set, each one is rewritten whether or not its value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setViewVisibility(this.clInterestProduct, clInterestProductVisibility);
            CommonBindingAdapter.setViewVisibility(this.ivInterestImage, ivInterestImageVisibility);
            // The article image is loaded for every type, even though the view is visible only for
            // type 2.
            CommonBindingAdapter.loadImage(this.ivInterestImage, interestItemArticleImages);
            CommonBindingAdapter.loadImage(this.ivPro1Pic, pro1Logo);
            CommonBindingAdapter.loadImage(this.ivPro2Pic, pro2Logo);
            CommonBindingAdapter.loadImage(this.ivPro3Pic, pro3Logo);
            CommonBindingAdapter.loadImage(this.ivStoreImage, interestItemLogo);
            CommonBindingAdapter.setViewVisibility(this.mboundView19, mboundView19Visibility);
            // Each DiscountPrice view gets the product's price string, and each Price view gets
            // its vip_price string.
            TextViewBindingAdapter.setText(this.tvPro1DiscountPrice, pro1Price);
            TextViewBindingAdapter.setText(this.tvPro1Name, pro1Name);
            TextViewBindingAdapter.setText(this.tvPro1Price, pro1VipPrice);
            TextViewBindingAdapter.setText(this.tvPro2DiscountPrice, pro2Price);
            TextViewBindingAdapter.setText(this.tvPro2Name, pro2Name);
            TextViewBindingAdapter.setText(this.tvPro2Price, pro2VipPrice);
            TextViewBindingAdapter.setText(this.tvPro3DiscountPrice, pro3Price);
            TextViewBindingAdapter.setText(this.tvPro3Name, pro3Name);
            TextViewBindingAdapter.setText(this.tvPro3Price, pro3VipPrice);
            TextViewBindingAdapter.setText(this.tvStoreAddress, interestItemStoreAddress);
            TextViewBindingAdapter.setText(this.tvStoreName, interestItemStoreName);
        }
        // Only invalidateAll sets 0x2, so this block runs only then. The tvInterest background,
        // label and color come from resources and do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.tvInterest,
            getDrawableFromResource(this.tvInterest, R.drawable.corner_rectangle_bg_5));
            TextViewBindingAdapter.setText(this.tvInterest, this.tvInterest.getResources().getString(R.string.had_interest));
            this.tvInterest.setTextColor(getColorFromResource(this.tvInterest, R.color.fffdd000));
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): interestItem
      flag 1 (0x2L): null
    flag mapping end*/
}
