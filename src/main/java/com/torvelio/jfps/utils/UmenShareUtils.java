/*
 * Wraps UMShareAPI and ShareAction to share either an image, optionally with text, or a web link
 * with title, thumbnail and description to a SHARE_MEDIA channel. Both paths first check whether
 * the client for WEIXIN, WEIXIN_CIRCLE, QQ or QZONE is installed, and show a toast instead of
 * sharing when it is not; other channels skip that check. Results arrive in shareListener, which
 * shows a toast and then forwards to an optional OnShareListener set through setOnShareListener.
 */
package com.torvelio.jfps.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.toast.ToastUitl;

public class UmenShareUtils {
    /**
     * Must be an Activity, since it is cast to Activity for the install check and for every
     * ShareAction.
     */
    private Context mContext;
    public  UmenShareUtils(Context context){
        this.mContext=context;
    }
    /***
     *
     * @param share_media 分享渠道
     * @param imageurl    分享图片
     * @param shareText   分享文字
     */
    public void share(final SHARE_MEDIA share_media, String imageurl, String shareText) {
        defaultShare(share_media,imageurl,shareText);
    }

    /***
     *
     * @param share_media 分享渠道
     * @param imageurl    分享图片
     */
    public void share(final SHARE_MEDIA share_media, String imageurl) {
        // An empty text makes defaultShare send the image alone.
        defaultShare(share_media,imageurl,"");
    }

    /***
     * 分享的公共方法
     */
    private void defaultShare(final SHARE_MEDIA share_media, String imageurl,String shareText) {
        // This chain blocks only these four channels, and only when their client is missing; an
        // installed client or any other channel falls through to the share.
        if(share_media==SHARE_MEDIA.WEIXIN&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装微信客户端");
        }else if(share_media==SHARE_MEDIA.WEIXIN_CIRCLE&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装微信客户端");
        }else if(share_media==SHARE_MEDIA.QQ&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装QQ客户端");
        }else if(share_media==SHARE_MEDIA.QZONE&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装QQ客户端");
        }else {
            UMImage image = new UMImage(mContext,imageurl);//网络图片
            image.compressStyle = UMImage.CompressStyle.SCALE;
            // Text is attached only when non-empty, so share(media, url) and a blank text both
            // give an image-only share.
            if(StringUtil.isNotEmpty(shareText)){
                new ShareAction((Activity) mContext).setPlatform(share_media)
                        .withText(shareText)
                        .withMedia(image)
                        .setCallback(shareListener).share();
            }else{
                new ShareAction((Activity) mContext).setPlatform(share_media)
                        .withMedia(image)
                        .setCallback(shareListener).share();
            }

        }
    }
    /**
     * umengshare对外提供的分享接口
     * @param share_media 分享的媒体：QQ等
     * @param url 分享的链接
     * @param title 分享标题
     * @param thumbImageUrl 分享的图片
     * @param description 分享的说明
     */
    public void shareWithUrl(final SHARE_MEDIA share_media,final String url,
                             String title,String thumbImageUrl, String description) {
        if(share_media==SHARE_MEDIA.WEIXIN&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装微信客户端");
        }else if(share_media==SHARE_MEDIA.WEIXIN_CIRCLE&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装微信客户端");
        }else if(share_media==SHARE_MEDIA.QQ&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装QQ客户端");
        }else if(share_media==SHARE_MEDIA.QZONE&&!UMShareAPI.get(mContext).isInstall((Activity) mContext,share_media)) {
            ToastUitl.TextToast("未安装QQ客户端");
        }else {
            UMImage thumb = new UMImage(mContext,thumbImageUrl);//网络图片
            thumb.compressStyle = UMImage.CompressStyle.SCALE;
            // The link, title, thumbnail and description all travel in one UMWeb media object.
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription(description);//描述
            new ShareAction((Activity) mContext).setPlatform(share_media)
                    .setCallback(shareListener)
                    .withMedia(web)
                    .share();
        }
    }


    /**
     * Every callback except onStart shows a toast first. The outer listener is read when the
     * callback fires, so one set after share() still receives the result.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if(onShareListener!=null){
                onShareListener.onStart(platform);
            }
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUitl.TextToast("分享成功");
            if(onShareListener!=null){
                onShareListener.onResult(platform);
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUitl.TextToast("分享失败");
            if(onShareListener!=null){
                onShareListener.onError(platform,t);
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUitl.TextToast("分享已取消");
            if(onShareListener!=null){
                onShareListener.onCancel(platform);
            }
        }
    };


    /**
     * Optional; while null, only the toasts in shareListener are shown.
     */
    private OnShareListener onShareListener;

    /**
     * Mirrors the four UMShareListener callbacks so callers can react after the built-in toasts.
     */
    public interface OnShareListener{
        void onStart(SHARE_MEDIA platform) ;
        void onResult(SHARE_MEDIA platform);
        void onError(SHARE_MEDIA platform, Throwable t);
        void onCancel(SHARE_MEDIA platform);
    }

    public void setOnShareListener(OnShareListener mOnShareListener) {
        this.onShareListener = mOnShareListener;
    }
}
