/*
 * Shows the details and log timeline of one cultivation batch, identified by the CultivationBean
 * received in the arguments. onAttach copies the bean's batch id, number, status and goods type
 * into a DiaryDetailsModel. initUI binds that model, sets up a multi-layout list and requests the
 * batch details. The response updates the model's dates and status and turns each log into a row
 * whose viewType selects one of the layouts registered in initUI, followed by a closing row.
 * Tapping an image opens a photo viewer, and the upload action starts the upload screen for the
 * same batch.
 */
package app.khl.gdktxtech.com.diary.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import app.khl.gdktxtech.app.activity.PhotoActivity;
import app.khl.gdktxtech.app.adapter.ListTypeBindAdapter;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.diary.activity.DiaryUploadActivity;
import app.khl.gdktxtech.com.diary.listener.OnBindViewClickListener;
import app.khl.gdktxtech.com.diary.message.ReqQueryCultivationDetails;
import app.khl.gdktxtech.com.diary.message.ResQueryCultivationDetails;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.diary.model.DiaryDetailsModel;
import app.khl.gdktxtech.com.diary.model.LogsBean;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryDetailsFragmentBinding;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 种植周记详情页
 */
public class DiaryDetailsFragment extends BaseFragment {

    private DiaryDetailsFragmentBinding binding;
    private DiaryDetailsModel model = new DiaryDetailsModel();
    private List<LogsBean> list = new ArrayList<>();
    private ListTypeBindAdapter adapter;
    private SparseArray<Integer> layoutIds;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without this key gives a null bean, and the next line then fails, so
            // callers must supply it as DiaryBarListFragment does.
            CultivationBean bean = (CultivationBean) bundle.getSerializable("CultivationBean");
            model.setSchemeBatchId(bean.getSchemeBatchId());
            model.setSchemeBatchNo(bean.getSchemeBatchNo());
            model.setStatus(bean.getStatus());
            model.setGoodsType(bean.getGoodsType());
            model.setBean(bean);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.diary_details_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setModel(model);
        binding.setFragment(this);

        binding.mTitleView.setOnLeftButtonClickListener(new FarmTitleView.onLeftButtonClickListener() {
            @Override
            public void leftButtonClick() {
                finish();
            }
        });
        // View-type numbers 0 to 6 map to item layouts. loadData assigns 1, 2 or 3 from each log's
        // type and 6 to the closing row.
        layoutIds = new SparseArray<>();
        layoutIds.append(0, R.layout.diary_details_item_none);
        layoutIds.append(1, R.layout.diary_details_item_1);
        layoutIds.append(2, R.layout.diary_details_item_2);
        layoutIds.append(3, R.layout.diary_details_item_3);
        layoutIds.append(4, R.layout.diary_details_item_4);
        layoutIds.append(5, R.layout.diary_details_item_5);
        layoutIds.append(6, R.layout.diary_details_item_end);
        adapter = new ListTypeBindAdapter<LogsBean>(context, new OnImageClickListener(), list, layoutIds);
        binding.mListView.setAdapter(adapter);
        binding.mListView.setPullRefreshEnable(false);
        adapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * 点击查看大图
     */
    private class OnImageClickListener implements OnBindViewClickListener {

        @Override
        public void onClick(View view, String key, Object data) {
            if (!TextUtils.isEmpty(key) && data != null) {
                // The key is used as the index of the tapped image within the row's image list; a
                // non-numeric key makes parseInt throw NumberFormatException.
                int position = Integer.parseInt(key);
                LogsBean bean = (LogsBean) data;
                if (bean.getImage() != null && !bean.getImage().isEmpty()) {
                    showBigImages(bean.getImage(), position);
                }
            }
        }
        /**
         * 显示大图
         */
        public void showBigImages(List<String> imageList, int position) {
            // An index at or beyond the list size opens nothing; for example, with 3 images, index
            // 3 is ignored.
            if (imageList != null && imageList.size() > position) {
                // The URLs are copied into an ArrayList so they can go into the intent as a
                // serializable extra, along with the start index.
                ArrayList<String> urls = new ArrayList<String>();
                for (String string : imageList) {
                    urls.add(string);
                }
                Intent intent = new Intent(context,PhotoActivity.class);
                intent.putExtra("imageUrls", urls);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        }

    }

    private void testData() {

        for (int i = 0; i < 6; i++) {
            LogsBean bean = new LogsBean();
            bean.setViewType(i);
            list.add(bean);
        }

    }

    /**
     * 上传种植周记
     */
    public void onClickUpload() {
        // Passes the goods type and batch id so the upload screen works on the same batch shown
        // here.
        Intent intent = new Intent(context,DiaryUploadActivity.class);
        intent.putExtra("goodsType",model.getGoodsType());
        intent.putExtra("schemeBatchId",model.getSchemeBatchId());
        startActivity(intent);
    }

    public void loadData() {
        // Shows the loading indicator; onAfter hides it whether the request succeeds or fails.
        binding.mProgressLin.initProgressLin(context);
        ReqQueryCultivationDetails req = new ReqQueryCultivationDetails();
        req.setSchemeBatchId(model.getSchemeBatchId());
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryCultivationDetails>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryCultivationDetails body) {
                // Rows are added only when the log list is present; a body without logs leaves
                // both the model and the list untouched.
                if (body != null && body.getLogs() != null) {
                    model.setAdoptionPeriod(body.getAdoptionPeriod());
                    model.setCultivateTime(body.getCultivateTime());
                    model.setExpectMatureTime(body.getExpectMatureTime());
                    model.setStatus(body.getStatus());
                    List<LogsBean> logs = body.getLogs();
                    // Reverses the response's log list in place before rows are built, so rows
                    // appear in the opposite order from the server.
                    Collections.reverse(logs);//反转
                    for (LogsBean item : logs) {
                        // Type 1 logs get view type 3 when processLevel is 4 and view type 2
                        // otherwise, and type 2 logs get view type 1. Any other type keeps the
                        // view type already on the bean. For example, a type 1 log at level 4 is
                        // shown with diary_details_item_3.
                        switch (item.getType()) {
                            case 1:
                                if (item.getProcessLevel() == 4) {
                                    item.setViewType(3);
                                    break;
                                } else {
                                    item.setViewType(2);
                                }
                                break;
                            case 2:
                                item.setViewType(1);
                                break;
                        }
                        list.add(item);
                    }
                    // A closing row with view type 6 is appended after the logs, so the list ends
                    // with the end layout.
                    LogsBean item = new LogsBean();
                    item.setViewType(6);
                    list.add(item);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                binding.mProgressLin.setProgressBarLinGone();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
