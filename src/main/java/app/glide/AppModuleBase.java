/*
 * Abstract, memberless base extending Glide's LibraryGlideModule, inherited by concrete
 * subclasses.
 */
package app.glide;

import com.bumptech.glide.module.LibraryGlideModule;

public abstract class AppModuleBase extends LibraryGlideModule {
}
