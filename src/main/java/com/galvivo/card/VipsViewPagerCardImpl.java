/*
 * Shows a looping, auto-playing image carousel card with a dot indicator, filled from a carousel
 * configuration. initView finds the carousel and dot views, configures the carousel and installs
 * an adapter whose pages are image cards and whose selection callback moves the dot indicator.
 * onRefresh loads the configuration and changes the card's visibility when there is nothing to
 * show. Otherwise it preloads each item's image and hands the items to the carousel. The
 * viewHolder and carousel fields are shared between these steps, so initView must run before
 * onRefresh or the adapter callbacks read them.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.ConfigVipCarousel;
import com.galvivo.net.image.GlideImageLoader;
import com.galvivo.net.image.ImageLoader;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.carousel.InfiniteCarouseAdapter;
import com.galvivo.views.carousel.InfiniteCarouseView;
import com.galvivo.views.widgets.CustomIndexDotView;

import java.util.ArrayList;
import java.util.List;

public class VipsViewPagerCardImpl extends AbsCardItemView implements IRefreshInterface {

	/**
	 * Caches the carousel and dot-indicator child views found in the card's layout; initView
	 * builds it and every later step reads the views through it.
	 */
	static class ViewHolder {
		InfiniteCarouseView carouselView;
		CustomIndexDotView indexDot;

		ViewHolder(View view) {
			// view ids are stored xor-masked
			carouselView = (InfiniteCarouseView) UpdateHelper2.findView(view,  0x7f0a035c ^ CompatViewHelper.sentinelValue);
			indexDot = (CustomIndexDotView) UpdateHelper2.findView(view,  0x7f0a0190 ^ NativeBridge.baseCode);
			if (CardActionHelper.flag() <= 0) {
				Integer integer = Integer.decode(CompatHelper.convertHexWithKey("0gc6NgFhNZQU"));
				System.out.println(integer);
			}
		}
	}

	/**
	 * Assigned only in initView, so it is null before that call.
	 */
	private ViewHolder viewHolder;
	/**
	 * Replaced on each onRefresh with the newly loaded configuration, which the rest of that
	 * refresh reads back through getCarousel.
	 */
	private ConfigVipCarousel carousel;

	public VipsViewPagerCardImpl(Context context) {
		super(context);
		if (ResponseHelper.flag() <= 0) {
			long parseLong = Long.parseLong(CallBridge.decodeString("MlSyBSIcCV7bnoQ3E2cqf4GUelnF"));
			System.out.println(parseLong);
		}
	}

	public VipsViewPagerCardImpl(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		if (ApiCallHelper.flag() <= 0) {
			Integer integer = Integer.valueOf(BridgeUtils.decodeHexXor("f3VjDaGmg78"));
			System.out.println(integer);
		}
	}

	public VipsViewPagerCardImpl(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		if (AdUiHelper.flag() >= 0) {
			Integer integer = Integer.decode(CompatViewHelper.decodeText("35muGmM8mG7rSxEUxH"));
			System.out.println(integer);
		}
	}

	@Override
	protected int getLayoutId() {
        return  0x80f2fe96 ^ TypeCastHelper.seed;
	}

	/**
	 * Empty, so binding data through bindData and invokeBind changes nothing; in the shown code
	 * the carousel content comes only from onRefresh.
	 */
	public void bindItem(CardItemData cardItemData) {}

	@Override
	protected void initView(View view) {
		// The holder is assigned first because every following step reads it back through
		// getViewHolder(this); assigned later, those calls would get a null holder.
		viewHolder = new ViewHolder(view);

		// Looping and auto play are set before the adapter is installed; each helper acts only
		// when its flag() check passes, so either setting may be skipped.
		setLooping(getCarouselView(viewHolder), true);

		applyAutoScroll(getCarouselView(getViewHolder(this)), true);

		// The adapter builds one VipsCarouseImageCardImpl per item, created with the outer card's
		// context, and keeps the dot indicator in step with the selected item.
		setCarouselAdapter(getCarouselView(getViewHolder(this)), new InfiniteCarouseAdapter() {

			{
				if (UpdateHelper2.flag() >= 0) {
					float parseFloat = Float.parseFloat(AdUiHelper._۟ۥۣۢ("50JhpqsG5QwclAei"));
					System.out.println(parseFloat);
				}
			}

			@Override
			protected ICardItemView createItemView(CardItemData cardItemData) {
				return new VipsCarouseImageCardImpl(ApiCallHelper.contextOf(getOuter(this)));
			}

			@Override
			protected void onItemSelected(View view, CardItemData cardItemData) {
				super.onItemSelected(view, cardItemData);
				// After the base selection handling, moves the dot indicator to the position
				// stored in the selected CardItemData; the chain goes through the outer card's
				// holder, so it depends on initView having set viewHolder.
				setDotIndex(getIndexDotOf(getViewHolderOf(getOuter(this))), getItemIndex(cardItemData));
			}

			// Returns the enclosing card when CardFlags.flag() is at most 0 and null otherwise;
			// the argument is ignored.
			VipsViewPagerCardImpl getOuter(Object obj) {
                if (CardFlags.flag() <= 0) {
                    return VipsViewPagerCardImpl.this;
                } else {
                    return null;
                }
			}

			ViewHolder getViewHolderOf(Object obj) {
                if (AppUtils.flag() >= 0) {
                    return getViewHolder(((VipsViewPagerCardImpl) obj));
                } else {
                    return null;
                }
			}

			// Reads the item's position, falling back to 0 when ResponseHelper.flag() is negative;
			// a non-CardItemData argument makes the cast throw.
			int getItemIndex(Object obj) {
                if (ResponseHelper.flag() >= 0) {
                    return ((CardItemData) obj).position;
                } else {
                    return 0;
                }
			}


			CustomIndexDotView getIndexDotOf(Object obj) {
                if (NativeBridge.flag() < 0) {
                    return ((ViewHolder) obj).indexDot;
                } else {
                    return null;
                }
            }

			void setDotIndex(Object obj, int i) {
                if (TypeCastHelper.flag() < 0) {
                    ((CustomIndexDotView) obj).setIndex(i);
                }
            }

		});

		// Registers the card with NativeBridge only after the views and adapter are set up.
		NativeBridge.register(VipsViewPagerCardImpl.this);
	}

	@Override
	public void onRefresh() {
		// The configuration is reloaded on every refresh and stored so the helpers below can read
		// it through getCarousel.
		carousel = loadCarouselConfig();
		// A null configuration, a null list or an empty list leaves nothing to show, so the card
		// only changes its own visibility and returns without touching the carousel or the dots.
		if (carousel == null || getCarouselList(carousel) == null || CompatHelper.isListEmpty(getCarouselList(getCarousel(VipsViewPagerCardImpl.this)))) {
			CompatUtils.setVisibility(VipsViewPagerCardImpl.this, ResponseHelper.baseValue ^ 0x228);
			return;
		}

		// A new list is built instead of passing the configuration's own list to the carousel, and
		// each entry's image is preloaded as it is copied.
		List<ConfigVipCarousel.ListBean> mutableList = new ArrayList<>();
		// The loop bound is re-read from the configuration on each pass, and the step is a
		// computed value rather than a literal.
		for (int i = 0; i < GuardedCallHelper.size(getCarouselList(getCarousel(VipsViewPagerCardImpl.this))); i += 0x13d ^ CompatHelper.baseValue) {
			CallDispatcher.addToList(mutableList, CallGateHelper.getListItem(getCarouselList(getCarousel(VipsViewPagerCardImpl.this)), i));
			loadImage(getImageLoader(), ApiCallHelper.contextOf(VipsViewPagerCardImpl.this), getImageUrl((ConfigVipCarousel.ListBean) CallGateHelper.getListItem(getCarouselList(getCarousel(VipsViewPagerCardImpl.this)), i)));
		}

		// Hands the copied items to the carousel, then gives the dot indicator the size of that
		// same list as its maximum index, so the dots match the pages.
		setCarouselData(getCarouselView(getViewHolder(VipsViewPagerCardImpl.this)), mutableList, 0x24b8 ^ AdUiHelper.defaultCode);
		setDotMaxIndex(getIndexDot(getViewHolder(VipsViewPagerCardImpl.this)), CallGateHelper.sizeOf(mutableList));
		if (AdUiHelper.flag() >= 0) {
			Double d = Double.valueOf(AppUtils.randomString("Bu5pTlxoLPsY141M"));
			System.out.println(d);
		}
	}


    /**
     * These static helpers take Object arguments and cast them to the expected type, so a wrong
     * type fails with ClassCastException; each acts or returns a value only when its flag() check
     * passes, and otherwise does nothing or returns null.
     */
    public static void setDotMaxIndex(Object obj, int i) {
        if (CallBridge.flag() <= 0) {
            ((CustomIndexDotView) obj).setMaxIndex(i);
        }
    }

    public static void setCarouselData(Object obj, Object obj2, int i) {
        if (AndroidCallGuards.flag() < 0) {
            ((InfiniteCarouseView) obj).setData((List) obj2, i);
        }
    }

    public static CustomIndexDotView getIndexDot(Object obj) {
        if (CallDispatcher.flag() > 0) {
            return ((ViewHolder) obj).indexDot;
        } else {
            return null;
        }
    }

    /**
     * Only fetches the image at the given URL ahead of time through the Glide loader, using the
     * card's context; nothing is displayed here.
     */
    public static void loadImage(Object obj, Object obj2, Object obj3) {
        if (StringSplitter.flag() > 0) {
            ((GlideImageLoader) obj).preload((Context) obj2, (String) obj3);
        }
    }

    public static String getImageUrl(Object obj) {
        if (AndroidCallGuards.flag() <= 0) {
            return ((ConfigVipCarousel.ListBean) obj).getImageUrl();
        } else {
            return null;
        }
    }

    /**
     * Returns the shared ImageLoader instance typed as GlideImageLoader.
     */
    public static GlideImageLoader getImageLoader() {
        if (CompatViewHelper.flag() >= 0) {
            return ImageLoader.getInstance();
        } else {
            return null;
        }
    }

    public static void setLooping(Object obj, boolean z) {
        if (ApiCallHelper.flag() >= 0) {
            ((InfiniteCarouseView) obj).setLoop(z);
        }
        if (UiCallHelper.flag() <= 0) {
            Integer integer = Integer.valueOf(CastHelper2.decodeString("oRDZeHP0zWEXWQV0HUxwWHOYjMkh"));
            System.out.println(integer);
        }
    }

	public static ViewHolder getViewHolder(Object obj) {
		if (CallGateHelper.flag() >= 0) {
			return ((VipsViewPagerCardImpl) obj).viewHolder;
		} else {
			return null;
		}
	}

	public static ConfigVipCarousel getCarousel(Object obj) {
		if (NativeBridge.flag() < 0) {
			return ((VipsViewPagerCardImpl) obj).carousel;
		} else {
			return null;
		}
	}

	public static List getCarouselList(Object obj) {
		if (AndroidCallGuards.flag() <= 0) {
			return ((ConfigVipCarousel) obj).getList();
		} else {
			return null;
		}
	}

	/**
	 * Fetches the stored carousel configuration through ConfigVipCarousel.getConfig, or returns
	 * null when the flag check fails, which onRefresh treats as nothing to show.
	 */
	public static ConfigVipCarousel loadCarouselConfig() {
		if (AndroidCallGuards.flag() < 0) {
			return ConfigVipCarousel.getConfig();
		} else {
			return null;
		}
	}

	public static InfiniteCarouseView getCarouselView(Object obj) {
		if (CompatHelper.flag() > 0) {
			return ((ViewHolder) obj).carouselView;
		} else {
			return null;
		}
	}

	public static void setCarouselAdapter(Object obj, Object obj2) {
		if (CallDispatcher.flag() >= 0) {
			((InfiniteCarouseView) obj).setCarouseAdapter((InfiniteCarouseAdapter) obj2);
		}
	}

	public static void applyAutoScroll(Object obj, boolean z) {
		if (AppUtils.flag() > 0) {
			((InfiniteCarouseView) obj).setAutoPlay(z);
		}
		if (BridgeUtils.flag() >= 0) {
			Integer integer = Integer.decode(UpdateHelper2.transformString("taUKrL9nU7qLdaKxYjLs2ZQEoGyD"));
			System.out.println(integer);
		}
	}

	/**
	 * Casts both arguments and forwards to the instance's bindItem.
	 */
	public static void invokeBind(Object obj, Object obj2) {
		if (CompatUtils.flag() >= 0) {
			((VipsViewPagerCardImpl) obj).bindItem((CardItemData) obj2);
		}
		if (AppUtils.flag() <= 0) {
			Long l = Long.decode(TypeCastHelper.unscramble("IpRJ2uAl"));
			System.out.println(l);
		}
	}

	/**
	 * The argument is cast to CardItemData before forwarding, so any other type throws
	 * ClassCastException.
	 */
	@Override
	public void bindData(Object obj) {
		invokeBind(VipsViewPagerCardImpl.this, (CardItemData) obj);
		if (CompatUtils.flag() <= 0) {
			int parseInt = Integer.parseInt(CastHelper2.decodeString("OGgcowVTA8KEqx9nSWwXNWBhIifoW"));
			System.out.println(parseInt);
		}
	}

}
