package com.galvivo.module.theme;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.drawable.*;
import android.widget.TextView;

import com.elneren.lib.skin.MaxSkinManager;
import com.elneren.lib.skin.loader.MaxSkinFileLoader;
import com.elneren.lib.skin.loader.decode.SkinDecoder;
import com.elneren.lib.skin.loader.utils.MaxSkinFileUtils;
import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.data.ThemeBean;
import com.galvivo.utils.GlobalApp;
import com.google.gson.Gson;
import com.qiyushijie.android.oppo.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import javax.imageio.ImageIO;

/**
 * Applying a theme in the theme centre: a theme card (CardFactoryImpl type 68) tapped tells its
 * list (action 0), ThemeCenterManager records the theme as applied, and MaxSkinManager loads the
 * theme's skin file, whose images then stand in for the app's skin drawables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThemeCenterCardTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object[]> events = new ArrayList<>();

    @Before
    public void startAsTheAppDoes() {
        GlobalApp.init(app);
        MaxSkinManager.getInstance().init(app);
        ThemeCenterManager.getInstance().init(app);
    }

    private AbsCardItemView themeCard(String title) {
        AbsCardItemView card = (AbsCardItemView) new CardFactoryImpl().createView(app, 68);
        card.setOnItemEventListener((action, data, view) -> events.add(new Object[] {action, data}));
        card.setItemData(new CardItemData(68, theme(title)));
        return card;
    }

    private static ThemeBean theme(String title) {
        return new Gson().fromJson("{\"title\":\"" + title + "\"}", ThemeBean.class);
    }

    @Test
    public void tappingAThemeCardAppliesAndRemembersIt() throws Exception {
        writeSkinFile("ocean", 3);
        AbsCardItemView card = themeCard("ocean");
        assertEquals("ocean", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertNull(card.findViewById(R.id.rootLayout).getBackground());
        assertFalse(ThemeCenterManager.getInstance().isApplied(theme("ocean")));

        card.findViewById(R.id.iv_thumbnail).performClick();

        assertEquals(1, events.size());
        assertEquals(0, events.get(0)[0]);
        assertSame(card.getItemData(), events.get(0)[1]);
        assertTrue(ThemeCenterManager.getInstance().isApplied(theme("ocean")));
        assertFalse(ThemeCenterManager.getInstance().isApplied(theme("forest")));
        // Cards bound afterwards mark only the applied theme.
        assertNotNull(themeCard("ocean").findViewById(R.id.rootLayout).getBackground());
        assertNull(themeCard("forest").findViewById(R.id.rootLayout).getBackground());
    }

    @Test
    public void theAppliedThemesSkinImagesReplaceTheAppsDrawables() throws Exception {
        writeSkinFile("night", 7);

        themeCard("night").findViewById(R.id.iv_thumbnail).performClick();

        Drawable skinned = MaxSkinManager.getInstance().getDrawable(R.drawable.skin_detail_danmu_open_btn_img);
        assertTrue(skinned instanceof BitmapDrawable);
        assertEquals(7, ((BitmapDrawable) skinned).getBitmap().getWidth());
        // A drawable the skin does not name stays the app's own.
        assertFalse(MaxSkinManager.getInstance().getDrawable(R.drawable.skin_detail_danmu_close_btn_img)
                instanceof BitmapDrawable);
    }

    /** A downloaded skin: a zip of skin.json and one image, encoded with the skin key. */
    private void writeSkinFile(String name, int width) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, 5, BufferedImage.TYPE_INT_ARGB), "png", png);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("skin.json"));
            out.write("{\"images\":{\"skin_detail_danmu_open_btn_img\":\"open.png\"}}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("open.png"));
            out.write(png.toByteArray());
        }
        byte[] encoded = SkinDecoder.decode(zip.toByteArray(), MaxSkinFileUtils.getDecodeKey());
        Files.write(new File(MaxSkinFileLoader.getSkinPath(app, name)).toPath(), encoded);
    }
}
