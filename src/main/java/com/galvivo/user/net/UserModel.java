package com.galvivo.user.net;

/**
 * The signed-in user as the server returns it and as it is cached.
 */
public class UserModel extends UserResp {
}
