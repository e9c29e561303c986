/*
 * A plain view router that ties the note view, interactor and component together and adds no
 * children or routing of its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver

import com.uber.rib.core.ViewRouter

class NoteToDriverRouter(
  view: NoteToDriverView,
  interactor: NoteToDriverInteractor,
  component: NoteToDriverBuilder.Component
) : ViewRouter<NoteToDriverView, NoteToDriverInteractor, NoteToDriverBuilder.Component>(view, interactor, component)
