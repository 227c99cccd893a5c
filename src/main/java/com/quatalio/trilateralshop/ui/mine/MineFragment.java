/*
 * Builds the "mine" tab: the user's profile header, a grid of service shortcuts, two config-driven
 * ad images and a two-column list of recommended goods. onCreateView runs initView, which creates
 * the presenter and both adapters, then asks for goods, then wires listeners. User info and page
 * config are fetched each time the tab becomes visible. The MineView callbacks store userInfo and
 * pageInfo, which the click listeners read and null-check because a tap can come before the
 * answers. EventBus, registered in initView and unregistered in onDestroy, carries avatar, name,
 * upload, refresh and store-status triggers into this fragment.
 */
package com.quatalio.trilateralshop.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.framework.zxing.view.GlideEngine;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.BusinessTypeBean;
import com.quatalio.trilateralshop.bean.MainPopupEvent;
import com.quatalio.trilateralshop.bean.MineServiceBean;
import com.quatalio.trilateralshop.bean.QueryExamineEvent;
import com.quatalio.trilateralshop.bean.UserInfoBean;
import com.quatalio.trilateralshop.databinding.FragmentMineBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.entity.MineRecommendEntity;
import com.quatalio.trilateralshop.entity.PageInfoEntity;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.ui.cart.CartActivity;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.mine.adapter.MineGoodAdapter;
import com.quatalio.trilateralshop.ui.mine.adapter.MineServiceAdapter;
import com.quatalio.trilateralshop.ui.mine.attention.AttentionActivity;
import com.quatalio.trilateralshop.ui.mine.balance.BalanceActivity;
import com.quatalio.trilateralshop.ui.mine.business_entry.EntryFirstActivity;
import com.quatalio.trilateralshop.ui.mine.customer_help.CustomerHelpActivity;
import com.quatalio.trilateralshop.ui.mine.news.NewsActivity;
import com.quatalio.trilateralshop.ui.mine.p.MinePresenter;
import com.quatalio.trilateralshop.ui.mine.p.MinePresenterImpl;
import com.quatalio.trilateralshop.ui.mine.setting.SettingActivity;
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.AddressManageActivity;
import com.quatalio.trilateralshop.ui.mine.v.MineView;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment implements MineView
{
	/**
	 * Shared by every instance; the launcher icon is shown when the avatar URL is null (fallback)
	 * or the load fails (error).
	 */
	private static RequestOptions options = new RequestOptions()
			.fallback(R.mipmap.ic_launcher)
			.error(R.mipmap.ic_launcher);
	private FragmentMineBinding binding;
	private MinePresenter presenter;
	/**
	 * Service shortcuts, in the order that the switch in the service click listener relies on:
	 * index 0 is the cart, 6 is the fans page.
	 */
	private List<MineServiceBean> list;
	/**
	 * The same list instance the goods adapter was built with; queryGoodsSuccess refills it in
	 * place so the adapter sees the change.
	 */
	private List<MineRecommendEntity.DataBeanX.DataBean> goodsList;

	/**
	 * Null until queryUserMsgSuccess first runs; replaced on every later refresh.
	 */
	private UserInfoBean.DataBean userInfo;
	/**
	 * Null until queryConfigSuccess first runs; holds ad targets and web URLs used by the
	 * listeners.
	 */
	private PageInfoEntity.DataBean pageInfo;

	private MineServiceAdapter serviceAdapter;
	private MineGoodAdapter goodAdapter;
	/**
	 * Created in initView and cancelled in onDestroyView, so it lives only as long as the view.
	 */
	private AnimatorSet animatorSet;

	public static MineFragment newInstance()
	{
		return new MineFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned root itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
		// Must run before the next two lines: it creates the presenter that queryGoods uses and
		// the adapters that initListener attaches to.
		initView();
		// Goods load once per view creation; user info and config load on visibility instead.
		presenter.queryGoods();
		initListener();
		return binding.getRoot();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser)
		{
			// This hint can arrive before onCreateView has created the presenter; the queries are
			// then skipped and wait for a later visibility change or an UPDATE_USER event.
			if (presenter != null)
			{
				presenter.queryMineMsg();
				presenter.queryConfig();
			}
		}
	}

	private void initListener()
	{
		//消息
		binding.mineMessage.setOnClickListener(v ->
		{
			NewsActivity.start(getActivity());
		});
		//广告1
		binding.mineAd1.setOnClickListener(v ->
		{
			// Each level can be missing until config arrives or when no top image is configured;
			// the tap then does nothing.
			if (pageInfo != null)
			{
				if (pageInfo.getNotAuth() != null)
				{
					if (pageInfo.getNotAuth().getTop_img() != null)
					{
						ActJumpUtils.jumpByType(pageInfo.getNotAuth().getTop_img().getClick_type(), pageInfo.getNotAuth().getTop_img().getParameter());
					}
				}
			}
		});
		//广告2
		binding.mineAd2.setOnClickListener(v ->
		{
			// Same chain as the first ad, but the target comes from the bottom image.
			if (pageInfo != null)
			{
				if (pageInfo.getNotAuth() != null)
				{
					if (pageInfo.getNotAuth().getBottom_img() != null)
					{
						ActJumpUtils.jumpByType(pageInfo.getNotAuth().getBottom_img().getClick_type(), pageInfo.getNotAuth().getBottom_img().getParameter());
					}
				}
			}

		});
		//关注
		binding.topAtt.setOnClickListener((View.OnClickListener) v ->
		{
			// Both buttons open the same screen; this one passes 0 and the collection button below
			// passes 1.
			AttentionActivity.start(getActivity(), 0);
		});
		binding.topCollection.setOnClickListener((View.OnClickListener) v ->
		{
			AttentionActivity.start(getActivity(), 1);

		});
		//余额
		binding.topBalance.setOnClickListener(v ->
		{
			// Both values must have loaded; before that the tap is ignored. The three amounts
			// passed are strings from the user info.
			if (pageInfo != null && userInfo != null)
			{
				BalanceActivity.start(getActivity(), userInfo.getMoney_1(), userInfo.getMoney_1_income(), userInfo.getMoney_1_expend());
			}
		});
		//积币
		binding.topJb.setOnClickListener(v ->
		{
			// The points page URL comes from config, so the same both-loaded guard applies.
			if (pageInfo != null && userInfo != null)
			{
				ActJumpUtils.jumpWeb(getContext(), true, pageInfo.getIntegral_url());
			}
		});

		//服务图标点击事件
		serviceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
			{
				// Position is the index into list as filled in initView, so reordering that list
				// changes which action runs.
				switch (position)
				{
					case 0:
						CartActivity.startActivity(getActivity());
						break;
					case 1:
						AddressManageActivity.start(getActivity());
						break;
					case 2:  //商家入驻
						checkInput();
						break;
					case 3: //设置
						// Settings needs the name, id and phone from user info; the id is turned
						// into a string by concatenating it with an empty string.
						if (userInfo == null)
						{
							Toast.makeText(getContext(), "初始化未完成", Toast.LENGTH_SHORT).show();
							return;
						}
						SettingActivity.start(getActivity(), userInfo.getUsername(),
								userInfo.getId() + "", userInfo.getPhone());
						break;
					case 4: //客服帮助
						CustomerHelpActivity.start(getActivity());
						break;
					case 5: //在线客服
						ActJumpUtils.jumpSmallWx(getContext());
						break;
					case 6: //我的粉丝
						// With no config or no team URL configured, a "not open yet" toast is
						// shown instead.
						if (pageInfo != null && pageInfo.getTeam_url() != null)
						{
							ActJumpUtils.jumpWeb(Latte.getApplicationContext(), true,
									pageInfo.getTeam_url());
						} else
						{
							Toast.makeText(Latte.getApplicationContext(), "该功能暂未开放",
									Toast.LENGTH_SHORT).show();
						}
						break;
					case 7://前端跳转
						// Takes the first clip item as text and opens it as a web page; an empty
						// string stops with a toast.
						ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
						String url = manager.getPrimaryClip().getItemAt(0).getText().toString();
						if (TextUtils.isEmpty(url))
						{
							Toast.makeText(Latte.getApplicationContext(), "剪切板内容为空", Toast.LENGTH_SHORT).show();
							return;
						}
						ActJumpUtils.jumpWeb(getContext(), true, url);
						break;
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
			{
				return false;
			}
		});

		//商品点击事件
		goodAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
		{

			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
			{
				// Position indexes goodsList directly, the same list the adapter displays.
				GoodDetailActivity.startActivity(getActivity(), goodsList.get(position).getId(), 0);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
			{
				return false;
			}
		});

		// Tapping the avatar opens the single-image picker.
		binding.mineHead.setOnClickListener(v -> picChecked());
	}

	/**
	 * 商家入驻能否进入
	 */
	private void checkInput()
	{
		// Three outcomes: no user info yet shows a toast; a store id opens the configured download
		// URL outside the app; otherwise the store status is queried and queryStatusSuccess
		// decides.
		if (userInfo == null)
		{
			Toast.makeText(getContext(), "按钮初始化未完成", Toast.LENGTH_SHORT).show();
		} else if (userInfo.getStore_id() != null)
		{
			//判断进入默认浏览器
			if (pageInfo != null)
			{
				Intent intent = new Intent();
				// The URL comes from config, so this branch needs pageInfo loaded as well as
				// userInfo.
				intent.setData(Uri.parse(pageInfo.getStoreAppDownload()));
				intent.setAction("android.intent.action.VIEW");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} else
			{
				Toast.makeText(getContext(), "按钮初始化未完成", Toast.LENGTH_SHORT).show();
			}
		} else
		{
			//查询状态
			presenter.queryStatus();
		}
	}

	/**
	 * Picks one image from the gallery or camera, uncropped, compressed at quality 50. The
	 * selector is created on the host activity, so the result reaches that activity with request
	 * code 188, not this fragment.
	 */
	private void picChecked()
	{
		PictureSelector.create(getActivity())
				.openGallery(PictureMimeType.ofImage())
				.loadImageEngine(GlideEngine.createGlideEngine())
				.maxSelectNum(1)
				.minSelectNum(1)
				.imageSpanCount(4)
				.selectionMode(PictureConfig.SINGLE)
				.isSingleDirectReturn(true)
				.previewImage(true)
				.isCamera(true)
				.selectionMedia(null)
				.isZoomAnim(true)
				.enableCrop(false)
				.compress(true)
				.compressQuality(50)
				.synOrAsy(true)
				.isGif(true)
				.forResult(188);
	}

	@Override
	public void onDestroyView()
	{
		if (animatorSet != null)
		{
			// The pulse repeats forever and targets a view of the old binding, so it is stopped
			// here; the next initView creates a new one.
			animatorSet.cancel();
			animatorSet = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Pairs with the register call in initView.
		EventBus.getDefault().unregister(this);
	}

	private void initView()
	{
		// Transparent status bar with dark icons, so the header draws under it.
		ImmersionBar.with(getActivity())
				.transparentStatusBar()
				.statusBarDarkFont(true)
				.init();
		// Registration is needed for onReceiveEvent and queryExStatus to be called.
		EventBus.getDefault().register(this);
		presenter = new MinePresenterImpl(this);
		list = new ArrayList<>();
		goodsList = new ArrayList<>();
		// Two columns, each item keeping its own height.
		StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		binding.mineRecycler.setLayoutManager(layoutManager);
		goodAdapter = new MineGoodAdapter(getActivity(), R.layout.item_mine_goods, goodsList);
		binding.mineRecycler.setAdapter(goodAdapter);
		// Seven entries in a 4-column grid fill two rows, four and then three.
		list.add(new MineServiceBean("购物车", R.mipmap.mine_icon_sh));
		list.add(new MineServiceBean("收货地址", R.mipmap.mine_icon_ad));
		list.add(new MineServiceBean("商家入驻", R.mipmap.mine_icon_in));
		list.add(new MineServiceBean("我的设置", R.mipmap.mine_icon_s));
		list.add(new MineServiceBean("客服帮助", R.mipmap.mine_icon_he));
		list.add(new MineServiceBean("在线客服", R.mipmap.icon_customer_service));
		list.add(new MineServiceBean("我的粉丝", R.mipmap.team));
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
		binding.mineServiceRecycler.setLayoutManager(gridLayoutManager);
		serviceAdapter = new MineServiceAdapter(getContext(), R.layout.item_mine_service, list);
		binding.mineServiceRecycler.setAdapter(serviceAdapter);
		animatorSet = new AnimatorSet();
		// goAmi grows to 1.4 times its size and shrinks back in each 3000 ms cycle. X and Y share
		// the same timing, so it scales evenly.
		ObjectAnimator pvhX = ObjectAnimator.ofFloat(binding.goAmi, "scaleX", 1f, 1.4f, 1f);
		ObjectAnimator pvhY = ObjectAnimator.ofFloat(binding.goAmi, "scaleY", 1f, 1.4f, 1f);
		pvhX.setRepeatCount(ValueAnimator.INFINITE);
		pvhY.setRepeatCount(ValueAnimator.INFINITE);
		animatorSet.setDuration(3000);
		animatorSet.play(pvhX).with(pvhY);
		animatorSet.start();

	}

	/**
	 * MAIN mode is needed because every branch touches views or starts UI work.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveEvent(EventMessage<String> message)
	{
		// What the string payload means depends on the type: an avatar source, a new nickname, a
		// value for uploadHead, or nothing for a refresh.
		if (message.getType() == EventMessage.Type.AVATAR_UPDATE)
		{
			UIUtils.glideLoad(binding.mineHead, message.getData(), false, false);
		} else if (message.getType() == EventMessage.Type.NICK_NAME_UPDATE)
		{
			binding.mineName.setText(message.getData());
		} else if (message.getType() == EventMessage.Type.RESULT_HEAD)
		{
			presenter.uploadHead(message.getData());
		} else if (message.getType() == EventMessage.Type.UPDATE_USER)
		{
			presenter.queryMineMsg();
		}
	}


	//==============================================>>>接口回调<<<=============================================
	@Override
	public void queryUserMsgSuccess(UserInfoBean.DataBean userInfo)
	{
		this.userInfo = userInfo;
		Glide.with(Latte.getApplicationContext()).load(userInfo.getAvatar()).apply(options).into(binding.mineHead);
		binding.mineName.setText(userInfo.getUsername());
		// Only 11-character phones are masked, for example "12345678901" becomes "(123****8901)";
		// other lengths leave the old text.
		if (userInfo.getPhone().length() == 11)
		{
			binding.minePhone.setText("(" + userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(7, 11) + ")");
		}
		// The flags are strings compared with "1". When both are set, two badges show; otherwise
		// the second badge is hidden and the first shows the single level.
		if ("1".equals(userInfo.getSuper_vip()) && "1".equals(userInfo.getVip()))
		{
			//同时是SVIP 和VIP
			binding.vipSec.setVisibility(View.VISIBLE);
			binding.vipTvSec.setVisibility(View.VISIBLE);
			binding.vipFirst.setImageResource(R.mipmap.vip_cy);
			binding.vipTvFirst.setText("创业会员");
			binding.vipSec.setImageResource(R.mipmap.vip_sec);
			binding.vipTvSec.setText("VIP会员");
		} else if ("1".equals(userInfo.getSuper_vip()))
		{
			//只是SVIP
			binding.vipSec.setVisibility(View.GONE);
			binding.vipTvSec.setVisibility(View.GONE);
			binding.vipFirst.setImageResource(R.mipmap.vip_cy);
			binding.vipTvFirst.setText("创业会员");
		} else if ("1".equals(userInfo.getVip()))
		{
			//只是VIP
			binding.vipSec.setVisibility(View.GONE);
			binding.vipTvSec.setVisibility(View.GONE);
			binding.vipFirst.setImageResource(R.mipmap.vip_sec);
			binding.vipTvFirst.setText("VIP会员");
		} else
		{
			//普通用户
			binding.vipSec.setVisibility(View.GONE);
			binding.vipTvSec.setVisibility(View.GONE);
			binding.vipFirst.setImageResource(R.mipmap.vip_pt);
			binding.vipTvFirst.setText("普通会员");
		}
		if (userInfo.getMoney_2() != null)
		{
			// money_2 is a numeric string parsed to double; a null leaves the previous text.
			binding.mineJb.setText(UIUtils.priceTransformation(Double.parseDouble(userInfo.getMoney_2())));
		}
		//是VIP和SVIP才会有余额
		if ("1".equals(userInfo.getSuper_vip()) || "1".equals(userInfo.getVip()))
		{
			if (userInfo.getMoney_1() != null)
			{
				binding.mineBalance.setText(UIUtils.priceTransformation(Double.parseDouble(userInfo.getMoney_1())));
			}
		} else
		{
			binding.mineBalance.setText("0");
		}
	}

	@Override
	public void queryGoodsError(String msg)
	{
		Toast.makeText(Latte.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void queryGoodsSuccess(List<MineRecommendEntity.DataBeanX.DataBean> data)
	{
		// A null list keeps the current goods. Otherwise the contents are replaced in place and
		// the adapter is redrawn.
		if (data != null)
		{
			goodsList.clear();
			goodsList.addAll(data);
			goodAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void queryConfigSuccess(PageInfoEntity.DataBean dataBean)
	{
		// Stored first so the listeners see the new config even if some images below are skipped.
		this.pageInfo = dataBean;
		if (dataBean.getNotAuth() != null)
		{
			if (dataBean.getNotAuth().getTop_img() != null)
			{
				Glide.with(Latte.getApplicationContext()).load(dataBean.getNotAuth().getTop_img().getUrl()).into(binding.mineAd1);
			}
		}
		if (dataBean.getNotAuth() != null)
		{
			if (dataBean.getNotAuth().getBottom_img() != null)
			{
				// The bottom image also requires a parameter before it is shown, while the top
				// image only needs to exist.
				if (dataBean.getNotAuth().getBottom_img().getParameter() != null)
				{
					Glide.with(Latte.getApplicationContext()).load(dataBean.getNotAuth().getBottom_img().getUrl()).into(binding.mineAd2);
				}
			}
		}
		if (dataBean.getAuth() != null)
		{
			// The counts are concatenated with "" so setText gets a string rather than an int,
			// which would be treated as a resource id.
			binding.mineAtt.setText(dataBean.getAuth().getFavoriteMerchantNum() + "");
			binding.mineCollection.setText(dataBean.getAuth().getProductCollectionNum() + "");
		}
		// The service value is kept in app preferences under "littleApp" for other screens to
		// read.
		LattePreference.addCustomAppProfile("littleApp", dataBean.getService());
	}

	@Override
	public void queryStatusSuccess(BusinessTypeBean.DataBean data)
	{
		// Status 2 opens the entry flow with 2 and status 1 with 4. Status 3 posts the remark as a
		// popup event. Any other status opens it with 1.
		if (data.getStatus() == 2)
		{
			EntryFirstActivity.start(getContext(), 2);
		} else if (data.getStatus() == 1)
		{
			EntryFirstActivity.start(getContext(), 4);
		} else if (data.getStatus() == 3)
		{
			EventBus.getDefault().post(new MainPopupEvent(data.getInfo().getRemark()));
		} else
		{
			EntryFirstActivity.start(getContext(), 1);
		}
	}


	/**
	 * With no thread mode given, this runs on the posting thread and re-queries the store status.
	 */
	@Subscribe
	public void queryExStatus(QueryExamineEvent event)
	{
		presenter.queryStatus();
	}
}
