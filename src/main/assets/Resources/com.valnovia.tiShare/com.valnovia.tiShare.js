// TiShare's CommonJS module. Its work is done natively by com.valnovia.tiShare.TiShareModule.
module.exports = {};
