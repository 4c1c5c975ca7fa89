/*
 * Declares the remote data operations the client depends on, as one interface whose methods take
 * plain strings or ints and return typed result objects from the beans package. Every method
 * declares throws Exception, so each caller has to handle failure from whatever implementation is
 * supplied. Many calls return the shared BaseVo type, while list and detail calls mostly return
 * their own types. Paging inputs differ between methods: some take int page values and others take
 * strings or timestamps, so callers must match each signature rather than one convention.
 */
package com.pridenix.rushenghuo.dao.api;

import com.pridenix.rushenghuo.beans.AboutVo;
import com.pridenix.rushenghuo.beans.ActivityCountInfoVo;
import com.pridenix.rushenghuo.beans.ApplyDetailsVo;
import com.pridenix.rushenghuo.beans.ApplyFormVo;
import com.pridenix.rushenghuo.beans.ApplyVo;
import com.pridenix.rushenghuo.beans.AwardDetailsVo;
import com.pridenix.rushenghuo.beans.AwardInfoListVo;
import com.pridenix.rushenghuo.beans.BaoLiaoDetailVo;
import com.pridenix.rushenghuo.beans.BaoLiaoListVo;
import com.pridenix.rushenghuo.beans.BaoLiaoSaveVo;
import com.pridenix.rushenghuo.beans.BaseCommentVo;
import com.pridenix.rushenghuo.beans.BaseVo;
import com.pridenix.rushenghuo.beans.ChannelListVo;
import com.pridenix.rushenghuo.beans.CoinGuiZeVo;
import com.pridenix.rushenghuo.beans.CoinNumVo;
import com.pridenix.rushenghuo.beans.CollectResultVo;
import com.pridenix.rushenghuo.beans.CommentListVo;
import com.pridenix.rushenghuo.beans.ConsultRelayInfoVo;
import com.pridenix.rushenghuo.beans.ConsultSortVo;
import com.pridenix.rushenghuo.beans.FirstPageNoVo;
import com.pridenix.rushenghuo.beans.FootmarkListVo;
import com.pridenix.rushenghuo.beans.GameListVo;
import com.pridenix.rushenghuo.beans.H_PrizeContentVo;
import com.pridenix.rushenghuo.beans.H_ScratchOffListVo;
import com.pridenix.rushenghuo.beans.HeadVo;
import com.pridenix.rushenghuo.beans.HotCommentVo;
import com.pridenix.rushenghuo.beans.InviteVo;
import com.pridenix.rushenghuo.beans.JPushMessageVo;
import com.pridenix.rushenghuo.beans.LeXiaoYaoJiangPinVo;
import com.pridenix.rushenghuo.beans.LeXiaoYaoVo;
import com.pridenix.rushenghuo.beans.LikeIsPraiseVo;
import com.pridenix.rushenghuo.beans.LoginVo;
import com.pridenix.rushenghuo.beans.NumUseScoreVo;
import com.pridenix.rushenghuo.beans.OrderResultVo;
import com.pridenix.rushenghuo.beans.PeiDuiFriendInfoVo;
import com.pridenix.rushenghuo.beans.PeiDuiInfoVo;
import com.pridenix.rushenghuo.beans.PeiDuiPeopelInfoContentVo;
import com.pridenix.rushenghuo.beans.PeiDuiPeopleInfoListVo;
import com.pridenix.rushenghuo.beans.PeiduiStateVo;
import com.pridenix.rushenghuo.beans.PersonalVo;
import com.pridenix.rushenghuo.beans.ProgramBannerVo;
import com.pridenix.rushenghuo.beans.ProgramDetailInfoVo;
import com.pridenix.rushenghuo.beans.ProgramInfoVo;
import com.pridenix.rushenghuo.beans.RecommendVo;
import com.pridenix.rushenghuo.beans.SealListVo;
import com.pridenix.rushenghuo.beans.SendApplyVo;
import com.pridenix.rushenghuo.beans.ShareResultVo;
import com.pridenix.rushenghuo.beans.SignVo;
import com.pridenix.rushenghuo.beans.SmallPrizeVo;
import com.pridenix.rushenghuo.beans.VersionBeanVo;
import com.pridenix.rushenghuo.beans.VoteHotListItemVo;
import com.pridenix.rushenghuo.beans.VoteHotListVo;
import com.pridenix.rushenghuo.beans.VoteSendWordVo;
import com.pridenix.rushenghuo.beans.VoteSuccessVo;
import com.pridenix.rushenghuo.beans.WallpaperListVo;

import java.util.Map;

public interface IRemote {

	
	/**
	 * Takes no user argument, as do setSign and getPrize below, so which user the result concerns
	 * is not chosen through this signature.
	 */
	public SignVo getSignVo()throws Exception ;
	public InviteVo getInviteVo(String aType,String dType) throws Exception;
	/**
	 * Both login and getIdentifyinCode are keyed by the phone number string; verifyCode arrives as
	 * a separate argument, and the interface itself does not tie the two calls together or fix
	 * their order.
	 */
	public LoginVo login(String telNum,String verifyCode) throws Exception;
	public BaseVo getIdentifyinCode(String telNum) throws Exception;
	public BaseVo submitDh(String userId,String price) throws Exception;
	public AwardInfoListVo getSignMessage() throws Exception;
    public AboutVo getAbout()throws Exception;
    /**
     * Pages with int arguments, like getFootmarkList; getCommentNewList, getCommentHotList and
     * getVoteHotList take their page values as strings instead.
     */
    public AwardInfoListVo getPrizeMessage(int pageNo,int pagecount) throws Exception;
    public AwardDetailsVo getAwardDetails(String prizeId) throws Exception;
    public BaseVo receiveAward(String userId,String awardId) throws Exception;
    public LeXiaoYaoVo getLeXiaoYaoMessage() throws Exception;
    public BaseVo getPrize() throws Exception;
    public BaseVo setSign() throws Exception;
    public LeXiaoYaoJiangPinVo getJiangPinMessage(String id) throws Exception;
    public LeXiaoYaoVo getAllPrizeMessage()throws Exception;
    /**
     * These three calls share telNum as their only common key; changePwd receives no code, so any
     * link to an earlier validateCode result is not expressed in these signatures.
     */
    public BaseVo getFindPasswordCode(String telNum) throws Exception;
    public BaseVo validateCode(String telNum,String code) throws Exception;
    public BaseVo changePwd(String telNum,String newPwd)throws Exception;
    public SendApplyVo getApplyFormOptions(String userId,String activityId)throws Exception;
	/**
	 * Every form field, age included, is a String, so numeric or choice values must be converted
	 * by the caller before the call.
	 */
	public ApplyFormVo getApplyForm(String userId,String activityId,String type,String typeOption,String name,
			String age,String sex,String college,String grade,String image) throws Exception;
	public ApplyVo getApplyList(String userId,String type) throws Exception;
	public ApplyDetailsVo getApplyContent(String applyId)throws Exception;
	public BaseVo setCancleApply(String applyId)throws Exception;
	/**
	 * Fetches by a stamp string rather than a page number, as getSortData does and as
	 * getPeiDuiInforList does with currentTimestamp.
	 */
	public BaoLiaoListVo getDiscloseListData(String userId,String stamp)throws Exception;
	public BaoLiaoDetailVo getDisDetail(String disId)throws Exception;//爆料详细内容
	public BaoLiaoSaveVo saveDisclose(String userId,String type,String appType,String disId) throws Exception;
	/**
	 * Takes an untyped map, so its keys and value types are not checked at compile time and must
	 * match what the implementation reads.
	 */
	public BaseVo uploadDisImage(Map<String,Object> params) throws Exception;//爆料内容
	public ConsultSortVo getSortData(String stamp) throws Exception;//栏目分类
	public ChannelListVo getChannelList() throws Exception;//频道列表
	public HeadVo getHeadVo(String userId)throws Exception;
	public BaseVo commitFeedBack(String type,String content,String contact) throws Exception;
	public ProgramBannerVo getBannerInfo() throws Exception;
	public ConsultRelayInfoVo getConsultRelayInfo(String uuid) throws Exception;
	public RecommendVo getRecommendList() throws Exception;
	public ProgramInfoVo getProgramInfo(String time) throws Exception;
	public ProgramDetailInfoVo getProgramDetailInfo(String programId) throws Exception;
	public CommentListVo getCommentNewList(String uuid,String lastTime,String pageNo,String pageCount,String type) throws Exception;
	/**
	 * Returns the same CommentListVo type as getCommentNewList rather than BaseVo or
	 * BaseCommentVo.
	 */
	public CommentListVo sendCommentContent(String content,String commentId,
			String nickname,String commentTime,String type,String reply) throws Exception;
	public BaseCommentVo sendCommentZan(String userId,String commentId,String type)throws Exception;
	/**
	 * Eleven String parameters are matched only by position, so swapping two of them still
	 * compiles; callers must keep the declared order exactly.
	 */
	public BaseCommentVo sendCommentReplay(String articleid,String content,String commentid,
			String replyUserid,String replayUsername,
			String replyUserimg,String customid,String custonName,String customImg,
			String replyId,String type
			)throws Exception;
	public PeiDuiFriendInfoVo getPeiDuiFriendInfo(String name) throws Exception;
	
	public PeiDuiInfoVo setPeiDuiInfor(String gender) throws Exception;
	/**
	 * gender and selectGender are separate arguments, and paging here runs on a timestamp string
	 * rather than page numbers.
	 */
	public PeiDuiPeopleInfoListVo getPeiDuiInforList(String gender,String currentTimestamp,String selectGender) throws Exception;
	public PeiduiStateVo getPeiDuiState() throws Exception;
	public PeiDuiPeopelInfoContentVo getPeiDuiInfor(String userId) throws Exception;
	/**
	 * Returns ApplyDetailsVo, the same type as getApplyContent, not a type of its own.
	 */
	public ApplyDetailsVo getPeiDuiPraise() throws Exception;
	
	/**
	 * type is an int here, while the comment, praise and collect calls take type as a String.
	 */
	public BaseVo uploadMyCenterImg(String userId,int type,String imagePath)throws Exception;
	public BaseVo deleteMyCenterImg(String userId)throws Exception ;
	public WallpaperListVo getWallpaperList() throws Exception;
	public BaseVo setBackground(String userId) throws Exception;
	public GameListVo getGameData() throws Exception;
	public VersionBeanVo checkVersion()throws Exception ;
	/**
	 * getPraiseData, getCollectData and sendCommentZan all take the same userId, commentId and
	 * type triple.
	 */
	public LikeIsPraiseVo getPraiseData(String userId,String commentId,String type) throws Exception;
	public CollectResultVo getCollectData(String userId,String commentId,String type) throws Exception;
	public BaseVo setCommentCollect(String userId,String commentId,
			   String type, 
			   String content, 
			   String groupId)throws Exception ;
	/**
	 * Shares its first five parameters with setCommentCollect and adds groupName at the end.
	 */
	public BaseVo setCommentJuBao(String userId,String commentId,
			   String type, 
			   String content, 
			   String groupId,
			   String groupName)throws Exception ;
	/**
	 * The only method here that takes a token argument alongside the user id.
	 */
	public BaseVo clearFootprint(String userId,String token) throws Exception;
	/**
	 * Takes no user id, unlike clearFootprint just above, and pages with ints.
	 */
	public FootmarkListVo getFootmarkList(int pageNo,int pageNumber) throws Exception;
	public BaseVo deleteVote(String groupId)throws Exception;
	public HotCommentVo getCommentHotList(String userId,String pageIndex,String pageNum,String relayId) throws Exception;
	public ShareResultVo getShareResult(String userId,String relayId, String defPrize, String sharkPrize) throws Exception;
	 /**
	  * Overloaded by the no-argument getCoinNum further down; both return CoinNumVo, so the
	  * argument list alone selects which one runs.
	  */
	 public CoinNumVo getCoinNum(String userId) throws Exception ;
		public BaseVo deleteDis(String disId)
				throws Exception ;
		 public BaseVo updatePassword(String userId, 
				      String newpwd,String oldpwd)throws Exception;
		 public PersonalVo getPersonal()throws Exception ;
		 /**
		  * Unlike getPersonal, which takes no arguments, this takes both userId and otherid and
		  * returns the same PersonalVo type.
		  */
		 public PersonalVo getOtherPersonal(String userId, String otherid)throws Exception ;
		 public BaseVo setPersonalZuJi(String userId,
				   String imgPath,
				   String imgName, 
				   String open,
				   String type)throws Exception ;
		public BaseVo updateUserDate(String userId, String realname,
				String sex, String city, String birthday) throws Exception ;
		 public CoinGuiZeVo getCoinGuiZe()throws Exception ;
		 public NumUseScoreVo getNumUseScore() throws Exception;
		 /**
		  * The time is passed as a String rather than a number or date type, so its format is left
		  * to the caller.
		  */
		 public BaseVo completeReight(String imgPath1, String imgPath2, String nowtime,String text)throws Exception ;
		 public OrderResultVo sendOrderData(String userId,String goodsCode) throws Exception;
		 public BaseVo changeChannel() throws Exception;
		 public VoteHotListVo getVoteHotList(String currentPageInt,String countInt,String uid) throws Exception;
		 /**
		  * Takes only an id and returns VoteHotListItemVo rather than the VoteHotListVo returned
		  * by getVoteHotList.
		  */
		 public VoteHotListItemVo voteContent(String id) throws Exception;
		 public CoinNumVo getCoinNum() throws Exception;
		 public SealListVo getSealList() throws Exception;
		 public BaseVo sendPhoto(String userId,String imgPath) throws Exception;
		
		public JPushMessageVo getJPushMessage(String userId) throws Exception;
		
        /**
         * [获胜大礼包]
         * @param scratchId
         * @return
         * @throws Exception
         */
        public BaseVo getScratchOffItemList(String scratchId)throws Exception;
        
        /**
         * [领取奖]
         * @param userId
         * @param scratchId
         * @return
         * @throws Exception
         */
        public H_PrizeContentVo getScratchPrize(String userId,String scratchId)throws Exception;
        
        /**
         * [获取刮刮卡的信息　收益信息]
         * @param userId
         * @return
         * @throws Exception
         */
        public H_ScratchOffListVo getScratchOffList(String userId)throws Exception;
        /**
         * Takes a user id and a prize id string and returns SmallPrizeVo, a different type from
         * the H_PrizeContentVo of getScratchPrize.
         */
        public SmallPrizeVo sendPrizeInfo(String userId,String prizgId)throws Exception;
        
        /**
         * [开奖]
         * @return
         * @throws Exception
         */
        public BaseVo sendSharSuccess(String code)throws Exception;
        
        
        
        
        ///////////////////   我的原创    /////////////////////
        /**
         * [发起投票]
         * @param title
         * @param description
         * @param groupName
         * @return
         * @throws Exception
         */
        public VoteSendWordVo faQiVote(String title,
        		String description,
        		String groupName)throws Exception ;
        /**
         * Differs from faQiVote by taking imgPath in place of groupName and by returning plain
         * BaseVo rather than VoteSendWordVo.
         */
        public BaseVo faQiVotePic(String title,String description,
        		String imgPath)throws Exception ;
        /**
         * [投票成功后]
         * @param groupId
         * @param voteResult
         * @return
         * @throws Exception
         */
	    public VoteSuccessVo sendVote(String groupId,String voteResult)throws Exception ; 
	    
	    
		/**
		 * [首页编号]
		 * @param currentTimestamp
		 * @return
		 * @throws Exception
		 */
	    public FirstPageNoVo getFirstPageNoVo(String currentTimestamp)throws Exception ; 
	    /**
	     * Keyed by the same activityId string that getApplyFormOptions and getApplyForm take.
	     */
	    public ActivityCountInfoVo getActivityCountInfo(String activityId) throws Exception;
	    
	    /**
	     * 关注 取消关注
	     * @throws Exception
	     */
	    public BaseVo delOrAddSort(String code,String topicid) throws Exception;
}
