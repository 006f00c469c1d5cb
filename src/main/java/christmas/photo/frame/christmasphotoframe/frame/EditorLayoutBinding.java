package christmas.photo.frame.christmasphotoframe.frame;

import android.app.Activity;
import android.view.View;

import christmas.photo.frame.christmasphotoframe.R;

/**
 * Views of the frame editor layout (activity_photo_editor) that the editor's callers reach through
 * PhotoEditorActivity.layout / layoutBinding: the ad panel, the frame overlay (container) and the
 * sticker and text layers (content).
 */
public final class EditorLayoutBinding {
    public final View root;
    public final EditorPanelBinding panel;
    public final Container container;
    public final Content content;
    /** Canvas views the editor's setup reaches through TutorialBinding.editorLayout. */
    public ZoomLayout drawView;
    public ManagerCollage collageView;
    public StickerView stickerView;
    public ScaleImageView primaryImage;
    public ScaleImageView secondaryImage;
    public ScaleImageView tertiaryImage;
    public ScaleImageView quaternaryImage;

    /** The frame image over the collage; dimmed while a cell is pressed. */
    public static final class Container {
        public final View view;

        Container(View view) {
            this.view = view;
        }
    }

    /** Bitmap stickers are drawn by stickerLayer; text stickers are views added to textContainer. */
    public static final class Content {
        public final StickerView stickerLayer;
        public final android.widget.RelativeLayout textContainer;

        Content(StickerView stickerLayer, android.widget.RelativeLayout textContainer) {
            this.stickerLayer = stickerLayer;
            this.textContainer = textContainer;
        }
    }

    private EditorLayoutBinding(View root, EditorPanelBinding panel, Container container, Content content) {
        this.root = root;
        this.panel = panel;
        this.container = container;
        this.content = content;
    }

    public static EditorLayoutBinding bind(Activity activity) {
        View root = activity.findViewById(R.id.editorRoot);
        EditorLayoutBinding binding = new EditorLayoutBinding(root, EditorPanelBinding.bind(root),
                new Container(root.findViewById(R.id.frameImage)),
                new Content((StickerView) root.findViewById(R.id.stickerLayer),
                        (android.widget.RelativeLayout) root.findViewById(R.id.stickerContainer)));
        binding.drawView = (ZoomLayout) root.findViewById(R.id.drawView);
        binding.collageView = (ManagerCollage) root.findViewById(R.id.collageView);
        binding.stickerView = binding.content.stickerLayer;
        binding.primaryImage = (ScaleImageView) root.findViewById(R.id.primaryImage);
        binding.secondaryImage = (ScaleImageView) root.findViewById(R.id.secondaryImage);
        binding.tertiaryImage = (ScaleImageView) root.findViewById(R.id.tertiaryImage);
        binding.quaternaryImage = (ScaleImageView) root.findViewById(R.id.quaternaryImage);
        return binding;
    }
}
