/*
 * Shows saved home, work and favorite places as a list rebuilt from view state, and turns each tap
 * into an Observable for the interactor. The interactor pushes state through setSavedPlacesState,
 * which stores the type and places and asks the list to rebuild. The model builder set up in
 * onFinishInflate reads those two fields on every build. Each tap target feeds its own
 * PublishRelay, and the matching accessor hands that relay out read-only through hide().
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.button
import com.zalveren.riderv2.header
import com.zalveren.riderv2.savedPlace
import com.zalveren.riderv2.databinding.SavedPlacesBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.hideKeyboard
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable
import java.util.UUID

class SavedPlacesView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), SavedPlacesInteractor.SavedPlacesPresenter {

  /**
   * Assigned in onFinishInflate; calling any method that touches it before inflation finishes
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: SavedPlacesBinding
  /**
   * These three relays carry no data: an empty string is pushed purely as a click signal.
   */
  private val setHomePublishRelay: PublishRelay<Any> = PublishRelay.create()
  private val setWorkPublishRelay: PublishRelay<Any> = PublishRelay.create()
  private val addFavoritesPublishRelay: PublishRelay<Any> = PublishRelay.create()
  private val editPublishRelay: PublishRelay<SavedPlace> = PublishRelay.create()
  private val deletePublishRelay: PublishRelay<SavedPlace> = PublishRelay.create()
  private val selectPublishRelay: PublishRelay<SavedPlace> = PublishRelay.create()
  /**
   * Both fields are read by the model builder on each rebuild; while savedPlaces is null the list
   * holds only the Other Favorites header and the Add Favorites button.
   */
  var savedPlaceType: SavedPlaceType = SavedPlaceType.Home
  var savedPlaces: SavedPlaces? = null

  /**
   * Fields are set before requestModelBuild so the rebuild sees the new state; focus is taken
   * again so the key listener from didBecomeActive keeps getting the back key.
   */
  override fun setSavedPlacesState(savedPlaceType: SavedPlaceType, savedPlaces: SavedPlaces) {
    this.savedPlaceType = savedPlaceType
    this.savedPlaces = savedPlaces
    binding.rv.requestModelBuild()
    isFocusableInTouchMode = true
    requestFocus()
  }

  override fun showSaveFailed() {
    DialogHelperFactory.createHelper(context).showError(ErrorModel())
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SavedPlacesBinding.bind(this)

    isFocusableInTouchMode = true
    requestFocus()

    // This lambda runs on every model build, not once, so it must rebuild the whole list from the
    // current fields.
    binding.rv.withModels {

      savedPlaces?.home?.let {
        home ->
        header {
          id("home")
          this.title("Home")
        }
        // A blank id marks home as unset, so a Set Home button replaces the place row.
        if(home.id.isBlank()){
          button {
            id("setHome")
            title("Set Home")
            onClicked {
              _ -> setHomePublishRelay.accept("")
            }
          }
        }else{
          savedPlace {
            // Each build draws a fresh random id, so no row keeps the same id from one rebuild to
            // the next.
            this.id(UUID.randomUUID().toString())
            // The flag is the same for every row: true only while the current type is Favorite.
            this.selected(savedPlaceType == SavedPlaceType.Favorite)
            this.address(home.label)
            this.name(home.description)
            this.onDeleteClick {
              _ -> deletePublishRelay.accept(home)
            }
            this.onItemClick {
              _ -> editPublishRelay.accept(home)
            }
            this.onEditClick {
              _ -> selectPublishRelay.accept(home)
            }
          }
        }
      }
      savedPlaces?.work?.let {
        work ->
        header {
          id("savedPlaceWork")
          this.title("Work")
        }
        if(work.id.isBlank()){
          button {
            id("setWork")
            title("Set Work")
            onClicked {
              _ -> setWorkPublishRelay.accept("")
            }
          }
        }else{
          savedPlace {
            this.id(UUID.randomUUID().toString())
            this.selected(savedPlaceType == SavedPlaceType.Favorite)
            this.address(work.label)
            this.name(work.description)
            this.onDeleteClick {
              _ -> deletePublishRelay.accept(work)
            }
            this.onItemClick {
              _ -> editPublishRelay.accept(work)
            }
            this.onEditClick {
              _ -> selectPublishRelay.accept(work)
            }
          }
        }
      }

      header {
        id("others")
        this.title("Other Favorites")
      }

      // Only ids exactly equal to "" are skipped here, whereas home and work use isBlank, so an id
      // of " " still shows as a favorite row.
      savedPlaces?.favorites?.filter { it.id != "" }?.forEach {
        favorite ->
        savedPlace {
          this.id(UUID.randomUUID().toString())
          this.selected(savedPlaceType == SavedPlaceType.Favorite)
          this.address(favorite.label)
          this.name(favorite.description)
          this.onDeleteClick {
            _ -> deletePublishRelay.accept(favorite)
          }
          this.onItemClick {
            _ -> editPublishRelay.accept(favorite)
          }
          this.onEditClick {
            _ -> selectPublishRelay.accept(favorite)
          }
        }
      }

      button {
        id("addOtherFavorites")
        title("Add Favorites")
        onClicked {
          _ -> addFavoritesPublishRelay.accept("")
        }
      }
      // Runs inside the builder, so the list jumps back to the top after every rebuild.
      binding.rv.scrollToPosition(0)
    }
  }

  override fun savedPlaceSelected(): Observable<SavedPlace> {
    return selectPublishRelay.hide()
  }

  override fun homeClicks(): Observable<Any> {
    return setHomePublishRelay.hide()
  }

  override fun favoriteClicks(): Observable<Any> {
    return addFavoritesPublishRelay.hide()
  }

  override fun workClicks(): Observable<Any> {
    return setWorkPublishRelay.hide()
  }

  // Emits when the back view is tapped or the hardware back key is released.
  override fun didBecomeActive(): Observable<Boolean> {
    // Merges taps on emptyImage with back-key releases; both emit true.
    return Observable.merge<Boolean>(
        RxView.clicks(binding.emptyImage).map { true },
        Observable.create<Boolean> {
          emitter ->
            isFocusableInTouchMode = true
            requestFocus()
            // Setting a listener replaces any earlier one, so if several subscribers call this,
            // only the last one subscribed receives back-key events.
            setOnKeyListener {
              _, keyCode, event ->
                if(event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
                  hideKeyboard()
                  emitter.onNext(true)
                }
              // Only back is consumed; other keys keep their normal handling.
              keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    )
  }

  override fun savedPlaceClicked(): Observable<SavedPlace> {
    return editPublishRelay.hide()
  }

  override fun savedPlaceDeleted(): Observable<SavedPlace> {
    return deletePublishRelay.hide()
  }

}
