/*
 * Carries a login response: the token, the login type, a registration flag, the user and the
 * enterprises they may enter. Each enterprise lists its user types as UserTypeVO items that each
 * wrap one int. loginType is an Integer and can be null, while isRegister and type default to
 * false and 0.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.login;

import java.util.List;

/**
 * Login result: token, user and the enterprises the user may enter.
 */
public class UserVO {
    private String token;
    private Integer loginType;
    private boolean isRegister;
    private UserDTO user;
    private List<EnterprisesDTO> enterprises;

    public String getToken() {
        return token;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public UserDTO getUser() {
        return user;
    }

    public List<EnterprisesDTO> getEnterprises() {
        return enterprises;
    }

    /**
     * Swaps in a new list reference; the previous list object is left as it was.
     */
    public void setEnterprises(List<EnterprisesDTO> enterprises) {
        this.enterprises = enterprises;
    }

    public static class UserDTO {
        private String id;
        private String name;
        private String avatar;
        private String contactMobile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContactMobile() {
            return contactMobile;
        }
    }

    public static class EnterprisesDTO {
        private String enterpriseId;
        private String enterpriseName;
        private String enterpriseLogo;
        private List<UserTypeVO> userTypeList;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getEnterpriseLogo() {
            return enterpriseLogo;
        }

        public List<UserTypeVO> getUserTypeList() {
            return userTypeList;
        }
    }

    /**
     * Wraps a single int, so a type that was never set reads as 0.
     */
    public static class UserTypeVO {
        private int type;

        public int getType() {
            return type;
        }
    }
}
