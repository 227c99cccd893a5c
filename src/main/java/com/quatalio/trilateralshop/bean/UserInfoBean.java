package com.quatalio.trilateralshop.bean;

import com.quatalio.trilateralshop.entity.MineEntity;

/**
 * The user info answer (Auth/UserInfo). Same shape as MineEntity, whose DataBean it uses.
 */
public class UserInfoBean extends MineEntity {
}
