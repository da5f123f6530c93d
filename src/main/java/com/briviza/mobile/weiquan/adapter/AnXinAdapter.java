/*
 * Binds QuanItemModel feed items into a row layout with two modes, chosen by the item's AnXinModel
 * flags. In spread mode only a spread image and icon show, and the image is clickable. Otherwise
 * the content block shows title, quan name, time and comment count, plus either one image or a
 * multi-image grid. An optional good or hot badge and an optional comment line can also appear.
 * bindItem resets every optional view first, then picks the mode and hands off to bindSpread or
 * bindContent.
 */
package com.briviza.mobile.weiquan.adapter;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.AnXinModel;
import com.briviza.mobile.weiquan.bean.QuanItemModel;
import com.briviza.mobile.weiquan.util.ImageLoadUtils;
import com.briviza.mobile.weiquan.util.TimeUtils;
import com.briviza.mobile.weiquan.widget.AnXinImageView;

import java.util.List;

public class AnXinAdapter extends BaseModelAdapter<QuanItemModel> {

    private Fragment fragment;

    /**
     * The fragment must already be attached: its activity becomes the base adapter's context, and
     * the fragment itself goes to the image loader.
     */
    public AnXinAdapter(Fragment fragment){
        super(fragment.getActivity());
        this.fragment=fragment;
    }

    private void bindClick(View view, QuanItemModel model){
        // Each call installs a new listener holding this adapter and the current model, so a
        // recycled view reports the item it now shows.
        view.setOnClickListener(new AnXinClickListener(this,model));
    }

    private void loadImage(ImageView imageView,String url){
        ImageLoadUtils.loadImage(fragment, url, R.drawable.weiquan_placeholder_drawable, imageView, true);
    }

    private void bindSpread(QuanItemModel quanItemModel,AnXinViewHolder viewHolder){
        // Spread mode hides the whole content block and shows only the spread image under the
        // spread icon.
        viewHolder.contentView.setVisibility(View.GONE);
        viewHolder.spreadImage.setVisibility(View.VISIBLE);
        viewHolder.iconImage.setVisibility(View.VISIBLE);
        viewHolder.iconImage.setImageResource(R.drawable.icon_spread);
        bindClick(viewHolder.spreadImage,quanItemModel);
        List<String> imgList=quanItemModel.getImg();
        // Only the first URL is used; with a null or empty list no image is loaded.
        if(imgList!=null && imgList.size()>0){
            loadImage(viewHolder.spreadImage,imgList.get(0));
        }
    }

    private void bindContent(QuanItemModel quanItemModel,AnXinViewHolder viewHolder){
        viewHolder.titleText.setText(quanItemModel.getTitle());
        viewHolder.quanNameText.setText(quanItemModel.getQuan_name());
        viewHolder.addTimeText.setText(TimeUtils.formatTime(quanItemModel.getAdd_time()));
        viewHolder.commentCountText.setText(context.getString(R.string.str_index_anxin_module_comment_count, quanItemModel.getComment_count()));
        // By default the quan name sits below the multi-image grid; the single-image branch clears
        // that rule.
        RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams)viewHolder.quanNameText.getLayoutParams();
        // The rule is re-added on every bind because a recycled row may have had it cleared by an
        // earlier single-image item.
        lp.addRule(RelativeLayout.BELOW, R.id.item_more_image);
        List<String> imgList=quanItemModel.getImg();
        if(imgList!=null && imgList.size()>0){
            // Two or more URLs fill the AnXinImageView grid and hide the single view; exactly one
            // URL loads into the single image view instead.
            if(imgList.size()>1){
                viewHolder.moreImage.setImages(imgList);
                viewHolder.moreImage.setVisibility(View.VISIBLE);
                viewHolder.singleImage.setVisibility(View.GONE);
            }else{
                loadImage(viewHolder.singleImage,imgList.get(0));
                viewHolder.moreImage.setVisibility(View.GONE);
                viewHolder.singleImage.setVisibility(View.VISIBLE);
                // An anchor of 0 removes the BELOW rule, so the name is no longer placed relative
                // to the hidden grid.
                lp.addRule(RelativeLayout.BELOW, 0);
            }
        }else{
            // A null or empty image list hides both image views.
            viewHolder.moreImage.setVisibility(View.GONE);
            viewHolder.singleImage.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseViewHolder createItemHolder(View itemView, int viewType) {
        // Looks up every child once per inflated row; bindItem and the two bind helpers reuse
        // these references.
        AnXinViewHolder viewHolder=new AnXinViewHolder();
        viewHolder.contentView=itemView.findViewById(R.id.item_content);
        viewHolder.iconImage=(ImageView)itemView.findViewById(R.id.item_icon);
        viewHolder.spreadImage=(ImageView)itemView.findViewById(R.id.item_spread);
        viewHolder.commentText=(TextView)itemView.findViewById(R.id.item_comment);
        viewHolder.titleText=(TextView)itemView.findViewById(R.id.item_title);
        viewHolder.quanNameText=(TextView)itemView.findViewById(R.id.item_quan_name);
        viewHolder.addTimeText=(TextView)itemView.findViewById(R.id.item_addtime);
        viewHolder.commentCountText=(TextView)itemView.findViewById(R.id.item_comment_count);
        viewHolder.moreImage=(AnXinImageView)itemView.findViewById(R.id.item_more_image);
        viewHolder.singleImage=(ImageView)itemView.findViewById(R.id.item_single_image);
        return viewHolder;
    }

    @Override
    public View inflateItem(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return layoutInflater.inflate(R.layout.weiquan_homepage_list_item_anxin_view,viewGroup,false);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, int position, int viewType) {
        QuanItemModel quanItemModel=getItem(position);
        AnXinModel anXinModel=quanItemModel.getAttr();
        AnXinViewHolder anXinViewHolder=(AnXinViewHolder)viewHolder;
        // Holders are recycled, so badge, spread image and comment are hidden and content shown
        // before this item's flags apply.
        anXinViewHolder.iconImage.setVisibility(View.GONE);
        anXinViewHolder.spreadImage.setVisibility(View.GONE);
        anXinViewHolder.commentText.setVisibility(View.GONE);
        anXinViewHolder.contentView.setVisibility(View.VISIBLE);

        if(anXinModel!=null){
            // Spread wins and returns early, so no content or comment is bound. Good beats hot
            // when both are set, so only one badge icon ever shows.
            if(anXinModel.isShowSpread()){
                this.bindSpread(quanItemModel,anXinViewHolder);
                return;
            }else if(anXinModel.isShowGood()){
                anXinViewHolder.iconImage.setVisibility(View.VISIBLE);
                anXinViewHolder.iconImage.setImageResource(R.drawable.icon_good);
            }else if(anXinModel.isShowHot()){
                anXinViewHolder.iconImage.setVisibility(View.VISIBLE);
                anXinViewHolder.iconImage.setImageResource(R.drawable.icon_hot);
            }
            // The comment line is independent of the badge and shows whenever its flag is set.
            if(anXinModel.isShowComment()){
                anXinViewHolder.commentText.setVisibility(View.VISIBLE);
                anXinViewHolder.commentText.setText(anXinModel.getComment());
            }
        }

        // When AnXinModel is null, all flags are skipped and plain content is bound with badge and
        // comment hidden.
        this.bindContent(quanItemModel,anXinViewHolder);
    }
}
