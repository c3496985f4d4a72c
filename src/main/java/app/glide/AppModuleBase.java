package app.glide;

import com.bumptech.glide.d_2;

public abstract class AppModuleBase extends d_2 {
}
