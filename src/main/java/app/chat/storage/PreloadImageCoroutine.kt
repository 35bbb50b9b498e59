package app.chat.storage

import com.bumptech.glide.Glide

/**
 * Download and preload an image to present it further.
 *
 * @param presenter widget presenter.
 * @param imageUrl target image URL.
 */
internal suspend fun preloadImage(
    presenter: WidgetPresenter,
    imageUrl: String
) {
    Glide.with(presenter.context)
        .load(imageUrl)
        .preload()
}
