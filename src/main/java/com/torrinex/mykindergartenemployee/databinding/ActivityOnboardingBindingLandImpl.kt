/*
 * Binds the onboarding views (pager, title text, primary and secondary buttons) to an
 * OnboardingViewModel. It uses the same flag scheme and behavior as ActivityOnboardingBindingImpl;
 * only the order of branches in _internalCallbackOnClick differs, which does not change the
 * result. LiveData changes set bits through onFieldChange, executeBindings applies and clears
 * them, and the pager's page changes are written back to pageIndex.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingViewModel
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * bindings holds six views from mapBindings. Index 0 is the root ConstraintLayout, whose tag is
 * cleared in init.
 */
open class ActivityOnboardingBindingLandImpl private constructor(bindingComponent:DataBindingComponent?, root:View,
    bindings:Array<Any?>) : ActivityOnboardingBinding(
    bindingComponent, root, bindings[3] as Button, bindings[2] as ViewPager2, bindings[5] as LinearLayout,
    bindings[4] as Button, bindings[1] as TextView), OnClickListener.Listener {

  /**
   * Six slots are mapped; sViewsWithIds supplies the LinearLayout for slot 5, which is located by
   * its view id.
   */
  constructor(bindingComponent:DataBindingComponent?, root:View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

  // Writes the pager's current item back to viewModel.pageIndex
  private val pagerCurrentItemAttrChanged:InverseBindingListener = object : InverseBindingListener {
    // Runs from the page-change callback registered in executeBindings whenever the pager's
    // current item changes. It does nothing while viewModel or its pageIndex is null.
    override fun onChange() {
      val currentItem = pager.currentItem
      val viewModel = this@ActivityOnboardingBindingLandImpl.viewModel
      if (viewModel != null) {
        val viewModelPageIndex = viewModel.pageIndex
        if (viewModelPageIndex != null) {
          viewModelPageIndex.value = currentItem
        }
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.pageIndex
      flag 1 (0x2L): viewModel.skipLabel
      flag 2 (0x4L): viewModel.onboardingItems
      flag 3 (0x8L): viewModel.nextLabel
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
  private var dirtyFlags:Long = -1L
  /**
   * Each callback carries a source id that _internalCallbackOnClick switches on: 1 is skip, 2
   * goBack and 3 goNext.
   */
  private val callback3:OnClickListener
  private val callback1:OnClickListener
  private val callback2:OnClickListener

  /**
   * invalidateAll comes last, after the callbacks exist, because the first binding pass attaches
   * them to the buttons and the title.
   */
  init {
    primaryButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    pager.tag = null
    secondaryButton.tag = null
    titleText.tag = null
    setRootTag(root)
    callback3 = OnClickListener(this, 3)
    callback1 = OnClickListener(this, 1)
    callback2 = OnClickListener(this, 2)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L
    }
    requestRebind()
  }

  /**
   * Reports pending work while any bit remains, including the initial -1 and the 0x20 set by
   * invalidateAll.
   */
  override fun hasPendingBindings():Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId:Int, variable:Any?):Boolean {
    var variableSet:Boolean = true
    if (9 == variableId) {
      setViewModel(variable as OnboardingViewModel?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * The field is set before the flag, so the rebind that follows reads the new instance.
   * notifyPropertyChanged(9) tells observers of this binding about the change.
   */
  private fun setViewModel(viewModel:OnboardingViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x10L
    }
    notifyPropertyChanged(9)
    super.requestRebind()
  }

  /**
   * Called when a registered LiveData changes; each slot sets its own bit and returns true so that
   * a rebind follows.
   */
  protected override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelPageIndex(`object` as MutableLiveData<Int>?, fieldId)
      }
      1 -> {
        return onChangeViewModelSkipLabel(`object` as MutableLiveData<Int>?, fieldId)
      }
      2 -> {
        return onChangeViewModelOnboardingItems(`object` as MutableLiveData<MutableList<Any>>?,
            fieldId)
      }
      3 -> {
        return onChangeViewModelNextLabel(`object` as MutableLiveData<Int>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelPageIndex(viewModelPageIndex:MutableLiveData<Int>?,
      fieldId:Int):Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x2 matches only mask 0x32, so a new skip label changes titleText's text and nothing else.
   */
  private fun onChangeViewModelSkipLabel(viewModelSkipLabel:MutableLiveData<Int>?,
      fieldId:Int):Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x8 matches only mask 0x38, which updates secondaryButton's text.
   */
  private fun onChangeViewModelNextLabel(viewModelNextLabel:MutableLiveData<Int>?,
      fieldId:Int):Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelOnboardingItems(viewModelOnboardingItems:MutableLiveData<MutableList<Any>>?,
      fieldId:Int):Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  /**
   * The default locals (0, false, null) stand in whenever viewModel is null. The views then get a
   * zero page index, zero label ids and no adapter items.
   */
  override fun executeBindings() {
    var dirtyFlagsLocal:Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags
      dirtyFlags = 0
    }
    val viewModel = this.viewModel
    var pageIndex:Int = 0
    var isFirstPage:Boolean = false
    var isLastPage:Boolean = false
    var skipLabel:Int = 0
    var nextLabel:Int = 0
    var items:List<Any?>? = null
    var itemBinding:ItemBinding<*>? = null

    if ((dirtyFlagsLocal and 0x3fL) != 0L) {
      // Both LiveData fields are registered together because the last-page test needs the page
      // index and the item count at once.
      if ((dirtyFlagsLocal and 0x35L) != 0L) {
        val viewModelPageIndex = viewModel?.pageIndex
        val viewModelOnboardingItems = viewModel?.onboardingItemsData
        updateLiveDataRegistration(0, viewModelPageIndex)
        updateLiveDataRegistration(2, viewModelOnboardingItems)
        val pageIndexValue = viewModelPageIndex?.value
        items = viewModelOnboardingItems?.value
        pageIndex = ViewDataBinding.safeUnbox(pageIndexValue)
        val itemCount = items?.size ?: 0
        // The 0x31 check ties isFirstPage to passes that also apply it to primaryButton. A pass
        // with only 0x4 leaves it false and never uses it.
        isFirstPage = (dirtyFlagsLocal and 0x31L) != 0L && pageIndex == 0
        isLastPage = pageIndex == itemCount - 1
      }
      if ((dirtyFlagsLocal and 0x32L) != 0L) {
        val viewModelSkipLabel = viewModel?.skipLabel
        updateLiveDataRegistration(1, viewModelSkipLabel)
        skipLabel = ViewDataBinding.safeUnbox(viewModelSkipLabel?.value)
      }
      if ((dirtyFlagsLocal and 0x38L) != 0L) {
        val viewModelNextLabel = viewModel?.nextLabel
        updateLiveDataRegistration(3, viewModelNextLabel)
        nextLabel = ViewDataBinding.safeUnbox(viewModelNextLabel?.value)
      }
      // With no view model, itemBinding stays null and the adapter is set with a null binding.
      if ((dirtyFlagsLocal and 0x34L) != 0L && viewModel != null) {
        itemBinding = viewModel.itemBinding
      }
    }
    if ((dirtyFlagsLocal and 0x31L) != 0L) {
      setInvisible(this.primaryButton, isFirstPage)
      if (this.pager.currentItem != pageIndex) {
        this.pager.setCurrentItem(pageIndex, true)
      }
    }
    if ((dirtyFlagsLocal and 0x32L) != 0L) {
      setTextRes(this.titleText, skipLabel)
    }
    if ((dirtyFlagsLocal and 0x20L) != 0L) {
      this.primaryButton.setOnClickListener(callback2)
      // Registered under 0x20, so ordinary data updates never add another page-change callback.
      this.pager.registerOnPageChangeCallback(OnCurrentItemChangeCallback(pagerCurrentItemAttrChanged))
      this.secondaryButton.setOnClickListener(callback3)
      this.titleText.setOnClickListener(callback1)
    }
    if ((dirtyFlagsLocal and 0x34L) != 0L) {
      BindingViewPager2Adapters.setAdapter(this.pager, itemBinding as ItemBinding<Any?>?, items, null, null, null)
    }
    if ((dirtyFlagsLocal and 0x38L) != 0L) {
      setTextRes(this.secondaryButton, nextLabel)
    }
    // titleText's hidden state is recomputed whenever the page, the items or the view model
    // change.
    if ((dirtyFlagsLocal and 0x35L) != 0L) {
      setInvisible(this.titleText, isLastPage)
    }
  }

  public override fun _internalCallbackOnClick(sourceId:Int):Unit {
    when(sourceId) {
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.skip()
        }
      }
      3 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.goNext()
        }
      }
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.goBack()
        }
      }
    }
  }

  companion object {
    /**
     * A static lookup shared by every instance, filled once when the companion object initializes.
     */
    private val sViewsWithIds:SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(2131362639, 5)
    }
  }
}
