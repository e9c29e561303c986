package androidx.databinding;

/**
 * The app's data-binding component: what the data-binding compiler writes into each app that uses
 * data binding. The app declares no instance binding adapters, so it has no getters; every
 * binding Impl takes it (null by default, see DataBindingUtil.setDefaultComponent).
 */
public interface DataBindingComponent {
}
