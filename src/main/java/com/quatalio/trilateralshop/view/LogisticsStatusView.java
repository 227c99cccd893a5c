/*
 * Draws a three-step progress track made of points, connecting lines and descriptions. Point 1 and
 * its description are never restyled, while steps 2 and 3 switch between a gray "Nor" style and a
 * red "Pre" style depending on mLogisticsStatus. init inflates the layout into this view, binds
 * the fields through ButterKnife and applies the default status 1. setStatus stores a new status
 * and repaints.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.UIUtils;

/**
 * 物流状态视图
 */
public class LogisticsStatusView extends LinearLayout {

    /**
     * Accepted values for setStatus, one for each step reached.
     */
    public static final int LOGISTICS_STATUS_1 = 1;
    public static final int LOGISTICS_STATUS_2 = 2;
    public static final int LOGISTICS_STATUS_3 = 3;

    @BindView(R.id.tv_point_1)
    TextView mTvPoint1;
    @BindView(R.id.line_1)
    View mLine1;
    @BindView(R.id.tv_point_2)
    TextView mTvPoint2;
    @BindView(R.id.line_2)
    View mLine2;
    @BindView(R.id.tv_point_3)
    TextView mTvPoint3;
    @BindView(R.id.tv_status_desc_1)
    TextView mTvStatusDesc1;
    @BindView(R.id.tv_status_desc_2)
    TextView mTvStatusDesc2;
    @BindView(R.id.tv_status_desc_3)
    TextView mTvStatusDesc3;

    private int mLogisticsStatus = LOGISTICS_STATUS_1;//当前物流状态

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_logistics_status, this, true);
        // inflate with attachToRoot true returns this view itself, so binding fills this view's
        // fields. The binding must happen before initStatus, which uses them.
        ButterKnife.bind(view);
        initStatus();
    }

    private void initStatus() {
        // A value other than 1 to 3 matches no case and leaves the current styling unchanged.
        switch (mLogisticsStatus) {
            case LOGISTICS_STATUS_1:
                setStarus2Nor();
                setStarus3Nor();
                break;
            case LOGISTICS_STATUS_2:
                setStarus2Pre();
                setStarus3Nor();
                break;
            case LOGISTICS_STATUS_3:
                setStarus2Pre();
                setStarus3Pre();
                break;
        }
    }

    public LogisticsStatusView(Context context) {
        this(context, null);
    }

    public LogisticsStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticsStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置物流状态
     *
     * @param status  LOGISTICS_STATUS_1 / LOGISTICS_STATUS_2 / LOGISTICS_STATUS_3
     */
    public void setStatus(int status) {
        mLogisticsStatus = status;
        initStatus();
    }

    private void setStarus2Nor() {
        mLine1.setBackgroundColor(UIUtils.getColor(R.color.eeedea));
        mTvPoint2.setBackgroundResource(R.drawable.shape_gray_circle_radius);
        mTvStatusDesc2.setTextColor(UIUtils.getColor(R.color.text_color_9));
    }

    private void setStarus2Pre() {
        mLine1.setBackgroundColor(UIUtils.getColor(R.color.red));
        mTvPoint2.setBackgroundResource(R.drawable.shape_red_circle_radius);
        mTvStatusDesc2.setTextColor(UIUtils.getColor(R.color.text_color_2));
    }

    private void setStarus3Nor() {
        mLine2.setBackgroundColor(UIUtils.getColor(R.color.eeedea));
        mTvPoint3.setBackgroundResource(R.drawable.shape_gray_circle_radius);
        mTvStatusDesc3.setTextColor(UIUtils.getColor(R.color.text_color_9));
    }

    private void setStarus3Pre() {
        mLine2.setBackgroundColor(UIUtils.getColor(R.color.red));
        mTvPoint3.setBackgroundResource(R.drawable.shape_red_circle_radius);
        mTvStatusDesc3.setTextColor(UIUtils.getColor(R.color.text_color_2));
    }
}
