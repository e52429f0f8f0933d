package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.google.gson.reflect.TypeToken
import rxhttp.wrapper.parse.SimpleParser

// 是否已设置密码：data 为 "1" / "0"
class UserImplCheckRegToClass : SimpleParser<Code<String>>(object : TypeToken<Code<String>>() {}.type)

// QQ / 微信登录：data 为 uid
class UserImplLoginByQqWxToClass : SimpleParser<Code<String>>(object : TypeToken<Code<String>>() {}.type)

// 设置密码：只看 code 与 message
class UserImplSetPasswordToClass : SimpleParser<Code<String>>(object : TypeToken<Code<String>>() {}.type)
