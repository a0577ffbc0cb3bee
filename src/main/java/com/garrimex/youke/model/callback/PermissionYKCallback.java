package com.garrimex.youke.model.callback;

/**
 * @描述: 权限请求回调
 **/
public interface PermissionYKCallback {
}
